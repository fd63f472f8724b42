/*
 * Stand-in for Coil's default mappers (HttpUrl, String, file Uri, resource Uri, resource Int, byte
 * array), merged into one class chosen by kind, built by the copy CoilImageLoader.
 */
package unnamed;

public final class DefaultMapper {
    /**
     * The kind is ignored and there is no map method, which Coil's mappers have.
     */
    public DefaultMapper(int kind) {
    }
}
