/*
 * Stand-in for Coil's local fetcher factories (file, asset, content, resource, drawable, bitmap,
 * byte buffer), merged into one class chosen by kind, built by the copy CoilImageLoader.
 */
package unnamed;

public final class LocalFetcherFactory {
    public LocalFetcherFactory(int kind) {
    }
}
