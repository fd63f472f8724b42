/*
 * Base for a job's handler nodes, each of which either sits in a lock-free node list or stands
 * alone as the job's whole state. runCompletion removes this node from wherever the job holds it:
 * it swaps the job state from this node to the empty state, or it marks the node's next link as
 * removed. Subclasses supply invoke(cause). job must be assigned before runCompletion or toString,
 * since both read it through getJob.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DebugStringsKt;

import sun.misc.Unsafe;

public abstract class JobChildHandle extends LockFreeNode implements Disposable, IncompleteState {
    public JobCore job;

    @Override
    public final void runCompletion() {
        JobCore job = getJob();
        while (true) {
            Object state = job.getState();
            // When the state is a node list (an IncompleteState with a non-null handle), this node
            // is unlinked from it; any other non-node state leaves nothing to remove.
            if (!(state instanceof JobChildHandle)) {
                if (state instanceof IncompleteState && ((IncompleteState) state).getDisposeHandle() != null) {
                    // unlink this node from the job's node list
                    while (true) {
                        Object next = getNext();
                        // A RemovedMarker as next means this node has already been removed.
                        if (next instanceof RemovedMarker) {
                            return;
                        }
                        if (next == this) {
                            LockFreeNode nextNode = (LockFreeNode) next;
                            return;
                        }
                        // Throws NullPointerException if next is null, before the cast.
                        next.getClass();
                        LockFreeNode nextNode = (LockFreeNode) next;
                        Unsafe unsafe = UnsafeAccess.UNSAFE;
                        long removedOffset = LockFreeNode.REMOVED_OFFSET;
                        // The successor's RemovedMarker is cached on it at REMOVED_OFFSET, so
                        // later removals reuse one wrapper instead of allocating another.
                        RemovedMarker removed = (RemovedMarker) unsafe.getObjectVolatile(nextNode, removedOffset);
                        if (removed == null) {
                            removed = new RemovedMarker(nextNode);
                            unsafe.putObjectVolatile(nextNode, removedOffset, removed);
                        }
                        Unsafe casUnsafe;
                        long nextOffset;
                        do {
                            casUnsafe = UnsafeAccess.UNSAFE;
                            nextOffset = LockFreeNode.NEXT_OFFSET;
                            // Swapping this node's next for the marker logically deletes the node,
                            // and on success repairPrev fixes the successor's back link. If the
                            // CAS fails while next is unchanged, it retries; otherwise the outer
                            // loop rereads next.
                            if (casUnsafe.compareAndSwapObject(this, nextOffset, next, removed)) {
                                nextNode.repairPrev();
                                return;
                            }
                        } while (casUnsafe.getObjectVolatile(this, nextOffset) == next);
                    }
                }
                return;
            }
            // A different single node owns the state, so this node is not attached there and
            // nothing changes.
            if (state != this) {
                break;
            }
            // this node is the job's only state: replace it with the empty state
            EmptyState empty = JsonUtils.EMPTY;
            Unsafe unsafe;
            long stateOffset;
            do {
                unsafe = UnsafeAccess.UNSAFE;
                stateOffset = JobCore.STATE_OFFSET;
                // Succeeds only while the job's state is still this node; if the state has
                // changed, the outer loop reexamines it instead of returning.
                if (unsafe.compareAndSwapObject(job, stateOffset, state, empty)) {
                    return;
                }
            } while (unsafe.getObjectVolatile(job, stateOffset) == state);
        }
    }

    @Override
    public final boolean isInterruptible() {
        return true;
    }

    @Override
    public final JobNodeList getDisposeHandle() {
        return null;
    }

    public final JobCore getJob() {
        JobCore job = this.job;
        if (job != null) {
            return job;
        }
        // Calling this before job is set throws an uninitialized-property exception.
        Intrinsics.throwUninitializedPropertyAccessException("job");
        throw null;
    }

    public boolean shouldHandleException() {
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The format is ClassName@hex[job@hex], so this method also requires job to be set.
        sb.append(getClass().getSimpleName());
        sb.append('@');
        sb.append(DebugStringsKt.getHexAddress(this));
        sb.append("[job@");
        sb.append(DebugStringsKt.getHexAddress(getJob()));
        sb.append(']');
        return sb.toString();
    }

    public abstract void invoke(Throwable cause);
}
