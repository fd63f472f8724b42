/*
 * Forwards a dialog cancel event to the owning fragment's onCancel, passing the fragment's own
 * current dialog rather than the interface that reported it.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogHostFragment owner;

    public DialogCancelListener(DialogHostFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogHostFragment fragment = this.owner;
        Dialog dialog = fragment.dialog;
        // Nothing is forwarded when the fragment has no dialog.
        if (dialog != null) {
            fragment.onCancel(dialog);
        }
    }
}
