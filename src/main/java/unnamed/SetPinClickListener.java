/*
 * One listener class covers two keys, chosen by kind. Any kind other than 0 acts as delete.
 */
package unnamed;

import android.view.View;

import ru.cynorio.app.ui.auth.SetPinActivity;

/**
 * The PIN-setting screen's two other keys: kind 0 is the toolbar's back, which leaves without a
 * PIN (the caller gets RESULT_CANCELED); kind 1 deletes the last digit of the entry in progress.
 */
public final class SetPinClickListener implements View.OnClickListener {
    public final SetPinActivity activity;
    public final byte kind;

    public SetPinClickListener(SetPinActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            activity.finish();
            return;
        }
        // The digits go into confirmation in both rounds, so that is the string to shorten.
        if (activity.confirmation.length() > 0) {
            activity.confirmation = StringUtils.dropLastChar(activity.confirmation);
        }
        // Runs even when nothing was removed, so the dots always redraw from the current entry.
        activity.updateDots();
    }
}
