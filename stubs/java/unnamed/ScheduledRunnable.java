/*
 * Stand-in for firebase-common's scheduled runnable, which hands the command to the delegate
 * executor and completes the future through its completer. That completer machinery is not here, so
 * running it throws. Used by the firebase-common copy ScheduledTask.
 */
package unnamed;

public final class ScheduledRunnable implements Runnable {
    public ScheduledRunnable(ScheduledExecutorWrapper executor, Runnable command, Object completer, byte kind) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("firebase-common's delegating scheduler is not available here");
    }
}
