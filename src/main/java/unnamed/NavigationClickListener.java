/*
 * Closes the reviews screen on a tap. kind is stored but never read, so every instance does the
 * same thing.
 */
package unnamed;

import android.view.View;

import ru.cynorio.app.ui.otziv.OtzivyActivity;

/** The reviews screen's toolbar arrow (kind 0): the screen closes. */
public final class NavigationClickListener implements View.OnClickListener {
    public final OtzivyActivity activity;
    public final byte kind;

    public NavigationClickListener(OtzivyActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
