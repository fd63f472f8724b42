/*
 * Stand-in for androidx.lifecycle's observer interface that DefaultLifecycleObserver extends. Used
 * by the lifecycle copy LifecycleCallbacks, which only extends it.
 */
package unnamed;

public interface LifecycleListener {
}
