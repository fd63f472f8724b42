/*
 * Stand-in for kotlinx-coroutines' internal ResumeAwaitOnCompletion, the completion handler that
 * resumes an AwaitContinuation when its job completes. Used by NotificationParams's runAndAwait,
 * which only creates it.
 */
package unnamed;

public final class ResumeHandler {
    private final AwaitContinuation continuation;

    public ResumeHandler(AwaitContinuation continuation) {
        // Only held here; kotlinx resumes it on completion.
        this.continuation = continuation;
    }
}
