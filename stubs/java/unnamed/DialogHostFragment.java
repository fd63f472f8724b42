/*
 * Stand-in for androidx.fragment's DialogFragment as its cancel listener sees it: the dialog it
 * shows and its onCancel() callback. Used by the fragment copy DialogCancelListener.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public abstract class DialogHostFragment {
    public Dialog dialog;

    public abstract void onCancel(DialogInterface dialog);
}
