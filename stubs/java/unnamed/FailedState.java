/*
 * Stand-in for kotlinx-coroutines' internal CompletedExceptionally, the final state of a job that
 * failed, with its cause. Used by NotificationParams's runAndAwait.
 */
package unnamed;

public abstract class FailedState {
    public Throwable cause;
}
