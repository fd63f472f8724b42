/*
 * One class plays three roles on the files screen, and the constructor decides which. The picker
 * callback and the refresh listener are built without a name field. The dialog's positive button
 * gets an instance that holds the EditText. The chosen Uri waits in activity.fileUri between the
 * pick and the button press, and the upload then runs in the view model's scope.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.EditText;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.coroutines.Continuation;

import ru.cynorio.app.ui.profile.FilesActivity;

/**
 * The files screen's callbacks. As the picker's callback it keeps the chosen file and asks for
 * its name; as the name dialog's "Загрузить" (built with the name field) it uploads the file; as
 * the swipe-to-refresh listener it reloads the list. Cancelling the dialog forgets the file
 * (DialogClickListener kind 2).
 */
public final class FilesCallback implements ActivityResultCallback<Uri>, SwipeRefreshLayout.OnRefreshListener, DialogInterface.OnClickListener {
    public final FilesActivity activity;
    public final EditText nameInput;

    /**
     * nameInput stays null here, so onClick, which reads nameInput, must only be reached through
     * an instance built by the two-argument constructor.
     */
    public FilesCallback(FilesActivity activity) {
        this(activity, null);
    }

    public FilesCallback(FilesActivity activity, EditText nameInput) {
        this.activity = activity;
        this.nameInput = nameInput;
    }

    @Override
    public final void onActivityResult(Uri uri) {
        // A cancelled picker delivers null, and nothing is stored or shown.
        if (uri == null) {
            return;
        }
        // The Uri is stored before the dialog opens, so the button's callback can read it from the
        // activity later.
        activity.fileUri = uri;
        // Each pick gets a new field, which is shared by the dialog and its button's callback.
        EditText edit = new EditText(activity);
        edit.setHint("Название файла");
        // setPadding takes pixels, so the padding is 40 pixels on every side whatever the screen
        // density.
        edit.setPadding(40, 40, 40, 40);
        DialogBuilder builder = new DialogBuilder(activity);
        builder.params.title = "Название файла";
        builder.setView(edit);
        builder.setPositiveButton("Загрузить", new FilesCallback(activity, edit));
        builder.params.negativeText = "Отмена";
        builder.params.negativeListener = new DialogClickListener(activity, (byte) 2);
        builder.show();
    }

    @Override
    public final void onRefresh() {
        activity.getViewModel().load();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Uri uri = activity.fileUri;
        // If fileUri has been cleared by the time the button is pressed, the press does nothing.
        if (uri == null) {
            return;
        }
        // The typed name is trimmed, and a field with no text gives "".
        String name = nameInput.getText() == null ? "" : nameInput.getText().toString().trim();
        FilesViewModel viewModel = activity.getViewModel();
        // The upload is launched in the view model's scope rather than the dialog's, so closing
        // the dialog does not cancel it.
        CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(viewModel), null, (scope, continuation) -> UiActionCoroutineKt.uploadFailAkkAttachment(viewModel, uri, name, (Continuation) continuation), 3);
    }
}
