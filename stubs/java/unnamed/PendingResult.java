/*
 * Stand-in for the task completion a firebase-messaging bind request carries (a
 * TaskCompletionSource there): built, and completed with a result. Used by the firebase-messaging
 * copy IntentRequest and the merged copy DispatchRunnable (case 8, which completes it once the
 * intent is handled).
 */
package unnamed;

public final class PendingResult {
    // The result it was completed with; the stand-in has no Task to hand it to.
    public Object result;

    public PendingResult() {
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
