/*
 * Stand-in for kotlinx-coroutines' internal Removed, the marker that points past a node unlinked
 * from a lock-free list. Used by the kotlinx-coroutines copy JobChildHandle, which only creates it.
 */
package unnamed;

public final class RemovedMarker {
    private final LockFreeNode ref;

    public RemovedMarker(LockFreeNode ref) {
        this.ref = ref;
    }
}
