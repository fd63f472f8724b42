/*
 * Stand-in for Coil's default mappers (HttpUrl, String, file Uri, resource Uri, resource Int, byte
 * array), R8-merged into one class nh chosen by kind, built by the copy CoilImageLoader.
 */
package unnamed;

public final class nh {
    public nh(int kind) {
    }
}
