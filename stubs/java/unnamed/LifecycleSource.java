/*
 * Stand-in for the lifecycle owner that androidx.lifecycle passes to DefaultLifecycleObserver's
 * callbacks. Used as a type only, by the lifecycle copy LifecycleCallbacks.
 */
package unnamed;

public interface LifecycleSource {
}
