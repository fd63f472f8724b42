/*
 * Stand-in for firebase-messaging's SharedPreferencesQueue as its sync runnable reads it: the shared
 * preferences and the in-memory queue of topic operations. Used by the merged copy TaskRunnable
 * (case 20).
 */
package unnamed;

public abstract class TopicStore {
    // A SharedPreferences.
    public Object prefs;
    // An ArrayDeque of the queued operations.
    public Object queue;
}
