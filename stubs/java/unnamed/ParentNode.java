/*
 * Stand-in for kotlinx-coroutines' internal ConcurrentLinkedListNode, the base of its channel and
 * semaphore segments: built on the previous node, with getNext(), remove() and isReclaimable().
 * Used by the kotlinx-coroutines copy PointerCountedNode, which extends it.
 */
package unnamed;

public abstract class ParentNode {
    private volatile ParentNode prev;

    private volatile ParentNode next;

    public ParentNode(ParentNode prev) {
        this.prev = prev;
    }

    /**
     * Nothing here ever sets next, so this always returns null, unlike kotlinx-coroutines.
     */
    public final ParentNode getNext() {
        return this.next;
    }

    // Unlinking a segment is the list algorithm of kotlinx-coroutines itself, which is not here.
    public final void remove() {
        throw new UnsupportedOperationException("kotlinx-coroutines segment list internals are not available here");
    }

    public abstract boolean isReclaimable();
}
