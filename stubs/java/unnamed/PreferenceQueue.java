/*
 * Stand-in for firebase-messaging's SharedPreferencesQueue.createInstance: the topic operation queue
 * kept in shared preferences. That queue is not here, so creating one throws. Used by the
 * firebase-messaging copy InstanceIdTask.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class PreferenceQueue {
    private PreferenceQueue() {
    }

    public static Object create(SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
        throw new UnsupportedOperationException("firebase-messaging's topic queue is not available here");
    }
}
