/*
 * Lifecycle listener whose callbacks default to doing nothing, except that onResume and onStart
 * null-check the owner.
 */
package unnamed;

public interface LifecycleCallbacks extends LifecycleListener {
    default void onDestroy(LifecycleSource owner) {
    }

    default void onResume(LifecycleSource owner) {
        owner.getClass();
    }

    default void onStart(LifecycleSource owner) {
        owner.getClass();
    }

    default void onStop(LifecycleSource owner) {
    }
}
