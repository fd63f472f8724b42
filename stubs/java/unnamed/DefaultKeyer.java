/*
 * Stand-in for Coil's keyers (UriKeyer, FileKeyer), merged into one class chosen by kind, built by the
 * copy CoilImageLoader.
 */
package unnamed;

public final class DefaultKeyer {
    /**
     * The kind is ignored and there is no key method, which Coil's keyers have.
     */
    public DefaultKeyer(int kind) {
    }
}
