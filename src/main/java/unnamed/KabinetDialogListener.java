/*
 * The profile and the text are read when the button is pressed. The job runs on the view model's
 * scope, so it outlives the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import kotlin.coroutines.Continuation;

import ru.cynorio.app.data.dto.ProfileDto;
import ru.cynorio.app.ui.profile.KabinetActivity;

/**
 * The cabinet's edit dialog's "Сохранить" (kind 1): the typed value is saved under the dialog's
 * key for the profile on screen (ProfileActionJob's contact mode), which then reloads it.
 */
public final class KabinetDialogListener implements DialogInterface.OnClickListener {
    public final byte kind;
    public final EditText edit;
    public final KabinetActivity activity;
    public final String key;

    public KabinetDialogListener(EditText edit, KabinetActivity activity, String key, byte kind) {
        this.kind = kind;
        this.edit = edit;
        this.activity = activity;
        this.key = key;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        KabinetViewModel viewModel = activity.getViewModel();
        // The loaded ProfileDto as it is at click time, handed whole to the job.
        ProfileDto profile = viewModel.profile.getValue();
        // Nothing loaded yet means there is no profile id to save against.
        if (profile == null) {
            return;
        }
        String value = edit.getText() == null ? "" : edit.getText().toString().trim();
        // The value is saved even when empty, so clearing the field sends "".
        CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(viewModel), null, (scope, continuation) -> new ProfileActionJob(3, viewModel, key, value, profile).run((Continuation) continuation), 3);
    }
}
