/*
 * Stand-in for a scroll listener under its shrunk name (library unknown): told of each scroll step
 * and of reaching either end. Implemented, with empty bodies, by the merged copy EncodingHelper.
 */
package unnamed;

public interface pp {
    void onScrollProgress(int dy, int totalY, int range, int direction);

    void onScrollLimit(int totalY, int range, int direction, boolean atStart);
}
