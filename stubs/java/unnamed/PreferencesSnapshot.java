/*
 * Stand-in for DataStore's androidx.datastore.preferences.core.MutablePreferences, frozen by the copy
 * TaskFlagWrapper after an edit.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class PreferencesSnapshot {
    // MutablePreferences.frozen: once set, the preferences refuse edits.
    public final AtomicBoolean flag = new AtomicBoolean(false);
}
