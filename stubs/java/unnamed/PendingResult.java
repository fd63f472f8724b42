/*
 * Stand-in for the task completion a firebase-messaging bind request carries (a
 * TaskCompletionSource there); only its construction is used. Used by the firebase-messaging copy
 * IntentRequest.
 */
package unnamed;

public final class PendingResult {
    public PendingResult() {
    }
}
