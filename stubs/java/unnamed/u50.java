/*
 * Stand-in for Coil's keyers (UriKeyer, FileKeyer), R8-merged into one class u50 chosen by kind,
 * built by the copy CoilImageLoader.
 */
package unnamed;

public final class u50 {
    public u50(int kind) {
    }
}
