package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final DialogHost owner;

    public DialogDismissListener(DialogHost owner) {
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        DialogHost host = this.owner;
        Dialog hostDialog = host.dialog;
        if (hostDialog != null) {
            host.onDismiss(hostDialog);
        }
    }
}
