/*
 * Stand-in for kotlinx-coroutines' JobSupport.invokeOnCompletion(onCancelling, invokeImmediately,
 * handler) as a static helper: it installs a completion handler on a job and hands back the handle
 * that removes it. Used by the copy NotificationParams (runAndAwait, CompletableDeferred.await).
 */
package unnamed;

public final class CompletionHooks {
    private CompletionHooks() {
    }

    // Installing handlers on a job's state list is kotlinx's own machinery, which is not here.
    public static Disposable attach(JobCore job, boolean onCancelling, ResumeHandler handler) {
        throw new UnsupportedOperationException("kotlinx-coroutines job internals are not available here");
    }
}
