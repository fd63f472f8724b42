/*
 * Stand-in for firebase-messaging's TopicsStore: the process-wide instance, held weakly, and its
 * queue of pending topic operations. Used by the firebase-messaging copy InstanceIdTask.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class PreferenceStore {
    public static WeakReference instanceRef;

    public Object queue;

    public PreferenceStore() {
    }
}
