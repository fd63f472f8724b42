/*
 * Dismisses the stored dialog on any click of the view it is attached to, whichever kind it was
 * built with.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Closes a QR dialog when the area around the code is tapped: kind 0 the generic card's, kind 1
 * the person card's.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final byte kind;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, byte kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
