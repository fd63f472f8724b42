/*
 * Holds the activity a dialog belongs to, so a click handler can reach it and close it.
 */
package unnamed;

import android.app.Activity;

/** A dialog's owning screen, which DialogClickListener's kind 1 closes. */
public final class DialogHost {
    public final Activity activity;

    public DialogHost(Activity activity) {
        this.activity = activity;
    }
}
