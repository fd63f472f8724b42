/*
 * Stand-in for firebase-common's scheduled callable, which hands the task to the delegate executor
 * and completes the future through its completer. That completer machinery is not here, so calling
 * it throws. Used by the firebase-common copy ScheduledTask.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ScheduledCallable implements Callable {
    public ScheduledCallable(ScheduledExecutorWrapper executor, Callable task, Object completer) {
    }

    @Override
    public Object call() {
        throw new UnsupportedOperationException("firebase-common's delegating scheduler is not available here");
    }
}
