/*
 * Stand-in for Coil's local fetcher factories (file, asset, content, resource, drawable, bitmap,
 * byte buffer), R8-merged into one class db chosen by kind, built by the copy CoilImageLoader.
 */
package unnamed;

public final class db {
    public db(int kind) {
    }
}
