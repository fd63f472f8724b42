/*
 * Stand-in for androidx.fragment's DialogFragment as its cancel listener sees it: the dialog it
 * shows and its onCancel() callback. Used by the fragment copy DialogCancelListener, and by the
 * merged copy RunnableTask (case 3, its dismiss runnable), which reads its dismiss listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public abstract class DialogHostFragment {
    public Dialog dialog;
    public DialogInterface.OnDismissListener dismissListener;

    public abstract void onCancel(DialogInterface dialog);
}
