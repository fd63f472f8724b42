/*
 * Stand-in for kotlinx-coroutines' internal JobSupport.AwaitContinuation, the cancellable
 * continuation a caller suspends on until a job completes: built on the intercepted continuation
 * and the job, with initCancellability(), onCancel(handler) and getResult(). Used by
 * NotificationParams's runAndAwait.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AwaitContinuation {
    private final Continuation delegate;

    private final JobCore job;

    public AwaitContinuation(Continuation delegate, JobCore job) {
        this.delegate = delegate;
        this.job = job;
    }

    // Suspending and resuming is kotlinx-coroutines' own machinery, which is not here.
    public void initCancellability() {
        throw new UnsupportedOperationException("kotlinx-coroutines continuation internals are not available here");
    }

    public void onCancel(CancelCallback handler) {
        throw new UnsupportedOperationException("kotlinx-coroutines continuation internals are not available here");
    }

    public Object getResult() {
        throw new UnsupportedOperationException("kotlinx-coroutines continuation internals are not available here");
    }
}
