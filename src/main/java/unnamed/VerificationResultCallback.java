/*
 * Routes each launcher result by a kind byte and casts it by kind: the camera and permission kinds
 * read a Boolean, and the document kind reads a Uri. A granted permission retries the same capture
 * through the activity, and a refused one shows a toast. Uploads go through upload, which starts
 * uploadVerificationVideo as a coroutine for the view model, with the step's stage name.
 */
package unnamed;

import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import kotlin.coroutines.Continuation;

import ru.cynorio.app.ui.profile.VerificationActivity;

/**
 * The verification screen's launcher results: kind 0 the photo taken, kind 1 the camera
 * permission for it, kind 2 the video recorded, kind 3 the camera permission for that, kind 4 the
 * document picked. Each finished capture is uploaded as its verification step. It is raw because
 * one class answers launchers of Boolean and of Uri results.
 */
public final class VerificationResultCallback implements ActivityResultCallback {
    public final byte kind;
    public final VerificationActivity activity;

    public VerificationResultCallback(VerificationActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 0:
                // Uploads only when the result is TRUE and the activity holds a uri; a false or
                // null result uploads nothing.
                if (Boolean.TRUE.equals(result) && activity.photoUri != null) {
                    upload(activity.photoUri, "photo");
                }
                return;
            case 1:
                if (Boolean.TRUE.equals(result)) {
                    activity.takePhoto();
                } else {
                    Toast.makeText(activity, "Нет разрешения камеры", Toast.LENGTH_SHORT).show();
                }
                return;
            case 2:
                if (Boolean.TRUE.equals(result) && activity.videoUri != null) {
                    upload(activity.videoUri, "video");
                }
                return;
            case 3:
                if (Boolean.TRUE.equals(result)) {
                    activity.recordVideo();
                } else {
                    Toast.makeText(activity, "Нет разрешения камеры", Toast.LENGTH_SHORT).show();
                }
                return;
            // Any kind not listed above lands here, and a null result uploads nothing.
            default:
                if (result != null) {
                    // The cast expects a Uri here; a non-null result of any other type throws
                    // ClassCastException.
                    upload((Uri) result, "document");
                }
                return;
        }
    }

    private void upload(Uri uri, String stage) {
        VerificationViewModel viewModel = activity.getViewModel();
        // Passes the uri and the stage string unchanged to uploadVerificationVideo, in a coroutine
        // under the view model's scope.
        CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(viewModel), null, (scope, continuation) -> LoadUserInfoCoroutineKt.uploadVerificationVideo(viewModel, uri, stage, (Continuation) continuation), 3);
    }
}
