/*
 * Stand-in for the lifecycle registry of androidx.lifecycle's ProcessLifecycleOwner, which is
 * handed each process lifecycle event. Used by case 18 of TaskRunnable.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public interface LifecycleDispatcher {
    void handleEvent(Lifecycle.Event event);
}
