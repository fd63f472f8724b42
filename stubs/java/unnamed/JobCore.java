/*
 * Stand-in for kotlinx-coroutines' JobSupport, the base of its jobs, as the copies use it:
 * - from a job node (JobChildHandle): the volatile state, read with getState() and swapped through
 *   its Unsafe offset STATE_OFFSET;
 * - from the JobImpl/SupervisorJobImpl copies (SealedNode, NonCancellableNode): built with its
 *   active flag, init(parent) (initParentJob), the parent handle at the Unsafe offset stateOffset,
 *   isCompleted() (handlesException), isSealed() (onCancelComplete) and handleException(cause)
 *   (childCancelled).
 * - from CompletableDeferred's await in the copy NotificationParams (runAndAwait): a plain job built
 *   with new, and startInternal(state), named tryStart.
 * Also the job type of the ChildHandle stand-in.
 */
package unnamed;

public class JobCore {
    public static final long STATE_OFFSET;

    public static final long stateOffset;

    static {
        try {
            STATE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(JobCore.class.getDeclaredField("state"));
            stateOffset = UnsafeAccess.UNSAFE.objectFieldOffset(JobCore.class.getDeclaredField("parentHandle"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private final boolean active;

    private volatile Object state;

    private volatile NodeState parentHandle;

    /**
     * The flag is only stored and the state starts null here, whereas JobSupport starts the state
     * as an empty active or new state, according to the flag.
     */
    public JobCore(boolean active) {
        this.active = active;
    }

    public final Object getState() {
        return this.state;
    }

    // Without a parent the job keeps no parent handle; attaching to a parent job is kotlinx's own
    // machinery, which is not here.
    public final void init(Object parent) {
        // With a null parent, kotlinx sets the parent handle to NonDisposableHandle, whereas here
        // it stays null.
        if (parent != null) {
            throw new UnsupportedOperationException("kotlinx-coroutines job internals are not available here");
        }
    }

    // JobSupport.startInternal: starts a new job's state; 1 started, 0 already started, -1 retry.
    public final int tryStart(Object state) {
        throw new UnsupportedOperationException("kotlinx-coroutines job internals are not available here");
    }

    public boolean isCompleted() {
        throw new UnsupportedOperationException("kotlinx-coroutines job internals are not available here");
    }

    public boolean isSealed() {
        throw new UnsupportedOperationException("kotlinx-coroutines job internals are not available here");
    }

    public boolean handleException(Throwable cause) {
        throw new UnsupportedOperationException("kotlinx-coroutines job internals are not available here");
    }
}
