/*
 * Reads the dialog's edit text when the button is pressed and hands it to the view model. The two
 * constructors differ only in argument order: key holds a field key for one and a link id for the
 * other.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import kotlin.coroutines.Continuation;

import ru.cynorio.app.ui.profile.KabKompanyActivity;

/**
 * The company cabinet's "Сохранить" buttons. Built as (edit, activity, key) it saves one field of
 * the company under key; built as (edit, linkId, activity) it saves a link, a new one when linkId
 * is null. The view model reports and reloads.
 */
public final class KabKompanyDialogListener implements DialogInterface.OnClickListener {
    public final byte kind;
    public final EditText edit;
    public final KabKompanyActivity activity;
    public final String key;

    public KabKompanyDialogListener(EditText edit, KabKompanyActivity activity, String key) {
        this.kind = 0;
        this.edit = edit;
        this.activity = activity;
        this.key = key;
    }

    public KabKompanyDialogListener(EditText edit, String linkId, KabKompanyActivity activity) {
        this.kind = 1;
        this.edit = edit;
        this.activity = activity;
        this.key = linkId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A null text gives "", and the value is trimmed, so "  x " is saved as "x".
        String value = edit.getText() == null ? "" : edit.getText().toString().trim();
        KabKompanyViewModel viewModel = activity.getViewModel();
        if (kind == 1) {
            // submit saves under the loaded company's code; a null id adds the link.
            viewModel.submit(key, value);
            return;
        }
        // The company id is read when the button is pressed, and job mode 1 receives it together
        // with the field key and the value.
        String kompanyId = activity.kompanyId;
        CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(viewModel), null, (scope, continuation) -> new ProfileActionJob(1, viewModel, kompanyId, key, value).run((Continuation) continuation), 3);
    }
}
