/*
 * Runs a wrapped task and reports its outcome to the SettableResult held in params.value, with
 * mode choosing how failures are handled. Mode 0 records an exception and rethrows it. Mode 1
 * records it and returns normally. Any other mode also completes the result with null when the
 * task succeeds.
 */
package unnamed;

public final class CompletionRunnable implements Runnable {
    public final byte mode;
    public final Runnable task;
    public final NotificationParams params;

    public CompletionRunnable(Runnable runnable, NotificationParams notificationParams, byte mode) {
        this.mode = mode;
        this.task = runnable;
        this.params = notificationParams;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        Runnable runnable = this.task;
        NotificationParams notificationParams = this.params;
        switch (mode) {
            case 0:
                try {
                    runnable.run();
                    return;
                } catch (Exception exc) {
                    ((SettableResult) notificationParams.value).setException(exc);
                    // The rethrow lets the thread running this Runnable see the failure as well.
                    throw exc;
                }
            case 1:
                try {
                    runnable.run();
                    return;
                } catch (Exception exc) {
                    ((SettableResult) notificationParams.value).setException(exc);
                    return;
                }
            default:
                // The cast happens before the task runs, so a value of the wrong type fails
                // without running it.
                ResultBase result = (SettableResult) notificationParams.value;
                try {
                    runnable.run();
                    // Only this mode sets a success value; the other modes leave the result
                    // untouched when the task succeeds.
                    result.set(null);
                    return;
                } catch (Exception exc) {
                    result.setException(exc);
                    return;
                }
        }
    }
}
