/*
 * Stand-in for androidx.lifecycle's ProcessLifecycleOwner as its delayed pause/stop runnable sees
 * it: the started and resumed activity counts, the pause/stop flags and the registry it dispatches
 * to. Used by case 18 of TaskRunnable.
 */
package unnamed;

public abstract class AppLifecycleOwner {
    public int startedCount;

    public int resumedCount;

    public boolean pauseSent;

    public boolean stopSent;

    public LifecycleDispatcher dispatcher;
}
