/*
 * Stand-in for play-services-stats' WakeLock (com.google.android.gms.stats) as its timeout runnable
 * reads it: the private lock, reference count and tag, whether it is held, dropping the count and
 * releasing. Used by the merged copy RunnableTask (case 18).
 */
package unnamed;

public abstract class TimedWakeLock {
    public Object lock;
    public int refCount;
    public String tag;

    public abstract boolean isHeld();

    public abstract void resetCount();

    public abstract void release();
}
