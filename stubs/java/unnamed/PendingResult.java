/*
 * Stand-in for the task completion a firebase-messaging bind request carries (a
 * TaskCompletionSource there): built, and completed with a result. Used by the firebase-messaging
 * copy IntentRequest and the merged copies DispatchRunnable (case 8, which completes it once the
 * intent is handled) and RunnableTask (case 19, the Rpc timeout, which tries to fail it).
 */
package unnamed;

public final class PendingResult {
    // The result or failure it was completed with; the stand-in has no Task to hand them to.
    public Object result;
    public Exception failure;
    public boolean complete;

    public PendingResult() {
    }

    public void setResult(Object result) {
        // This overwrites even when already complete, where TaskCompletionSource.setResult throws
        // instead.
        this.result = result;
        this.complete = true;
    }

    // TaskCompletionSource.trySetException: fails it unless it is already complete.
    public boolean tryFail(Exception failure) {
        if (this.complete) {
            return false;
        }
        this.failure = failure;
        this.complete = true;
        return true;
    }
}
