/*
 * Stand-in for Okio's internal SegmentPool, which FileSource hands an unused segment back to.
 * Pooling only saves allocations, so this stand-in keeps nothing and lets the segment be
 * collected.
 */
package unnamed;

public final class SegmentRecycler {
    private SegmentRecycler() {
    }

    public static void recycle(BufferSegment segment) {
        segment.next = null;
        segment.prev = null;
    }
}
