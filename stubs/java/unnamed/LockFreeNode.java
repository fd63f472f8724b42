/*
 * Stand-in for kotlinx-coroutines' internal LockFreeLinkedListNode: the volatile next and
 * removed-marker fields with their Unsafe offsets NEXT_OFFSET and REMOVED_OFFSET, getNext() and
 * repairPrev(). Used by the kotlinx-coroutines copy JobChildHandle, which extends it.
 */
package unnamed;

public abstract class LockFreeNode {
    public static final long NEXT_OFFSET;

    public static final long REMOVED_OFFSET;

    static {
        try {
            NEXT_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(LockFreeNode.class.getDeclaredField("next"));
            REMOVED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(LockFreeNode.class.getDeclaredField("removed"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * This starts null here, whereas in kotlinx a new node's next points to the node itself.
     */
    private volatile Object next;

    private volatile RemovedMarker removed;

    public final Object getNext() {
        return this.next;
    }

    // Mending the prev links is the list algorithm of kotlinx-coroutines itself, which is not here.
    public final void repairPrev() {
        throw new UnsupportedOperationException("kotlinx-coroutines lock-free list internals are not available here");
    }
}
