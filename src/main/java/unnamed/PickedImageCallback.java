/*
 * Starts the upload of an image picked from the device, routed by kind to one of two cabinet
 * screens.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import kotlin.coroutines.Continuation;

import ru.cynorio.app.ui.profile.KabKompanyActivity;
import ru.cynorio.app.ui.profile.KabinetActivity;

/**
 * The picked image of the two cabinets: kind 8 is the company's new logo, kind 9 the user's new
 * avatar. Each is uploaded at once; closing the picker without a choice does nothing.
 */
public final class PickedImageCallback implements ActivityResultCallback<Uri> {
    public final byte kind;
    public final Object owner;

    public PickedImageCallback(Object owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Uri uri) {
        if (uri == null) {
            return;
        }
        // Kind 8 is the company; any other kind is treated as the user's cabinet and cast to it.
        if (kind == 8) {
            KabKompanyActivity activity = (KabKompanyActivity) owner;
            CoroutineLauncher.launch(CoroutineLauncher.scopeOf(activity), null, (scope, continuation) -> UiActionCoroutineKt.uploadKompanyPhoto(activity, uri, activity, (Continuation) continuation), 3);
            return;
        }
        KabinetActivity activity = (KabinetActivity) owner;
        KabinetViewModel viewModel = activity.getViewModel();
        // The avatar upload runs in viewModelScope through ResumableTask kind 1, so it belongs to
        // the view model rather than the activity.
        CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(viewModel), null, (scope, continuation) -> new ResumableTask((byte) 1, viewModel, uri).run((Continuation) continuation), 3);
    }
}
