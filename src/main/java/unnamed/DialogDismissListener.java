/*
 * Forwards a dialog's dismissal to the owning DialogFragment's onDismiss, passing that fragment's
 * current dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final DialogFragment owner;

    public DialogDismissListener(DialogFragment owner) {
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        DialogFragment host = this.owner;
        // The fragment's dialog field is private; getDialog() returns it.
        Dialog hostDialog = host.getDialog();
        // If the fragment has no dialog, the dismissal is not forwarded.
        if (hostDialog != null) {
            host.onDismiss(hostDialog);
        }
    }
}
