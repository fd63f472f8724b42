/*
 * Stand-in for kotlinx-coroutines' IncompleteStateBox: a job state that wraps an incomplete state so
 * it is not mistaken for a result. Read by JsonUtils.unboxState, which the copy NotificationParams
 * (runAndAwait) calls.
 */
package unnamed;

public abstract class IncompleteStateBox {
    public IncompleteState state;
}
