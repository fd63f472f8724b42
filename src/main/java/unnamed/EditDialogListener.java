/*
 * When the dialog's button is pressed, reads and trims the text and launches the save on the
 * contacts view model's scope. The text and key are mapped into a url and a title for saveItem,
 * which branches on kind.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import kotlin.coroutines.Continuation;

import ru.cynorio.app.ui.profile.KontaktyActivity;

/**
 * The contacts screen's "Сохранить" buttons: kind 0 saves one contact under its key, kind 1 saves
 * a link (a null id adds a new one). saveItem reloads the screen on success.
 */
public final class EditDialogListener implements DialogInterface.OnClickListener {
    public final byte kind;
    public final EditText edit;
    public final KontaktyActivity activity;
    /** The contact's key for kind 0, the link's id for kind 1. */
    public final String key;

    public EditDialogListener(EditText edit, KontaktyActivity activity, String key, byte kind) {
        this.kind = kind;
        this.edit = edit;
        this.activity = activity;
        this.key = key;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A null text counts as empty.
        String text = edit.getText() == null ? "" : edit.getText().toString().trim();
        KontaktyViewModel viewModel = activity.getViewModel();
        // Kind 0 sends the key as url and the text as title. Kind 1 sends the text as url and the
        // id as title, so id "7" with text "x" sends url "x" and title "7".
        String url = kind == 0 ? key : text;
        String title = kind == 0 ? text : (key == null ? "" : key);
        CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(viewModel), null, (scope, continuation) -> SaveItemCoroutineKt.saveItem(kind, viewModel, url, title, (Continuation) continuation), 3);
    }
}
