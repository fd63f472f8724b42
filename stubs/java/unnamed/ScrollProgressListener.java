/*
 * Stand-in for a library scroll listener that the merged copy EncodingHelper implements, with empty
 * bodies: told of each scroll step and of reaching either end.
 */
package unnamed;

public interface ScrollProgressListener {
    void onScrollProgress(int dy, int totalY, int range, int direction);

    void onScrollLimit(int totalY, int range, int direction, boolean atStart);
}
