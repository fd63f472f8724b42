/*
 * Sends one activity-result answer to the screen that registered it. The owner's class chooses
 * between the camera screen and the create-place form, and kind chooses the branch within that
 * screen. Any owner that is not the camera screen is cast to the create-place form, so only those
 * two types may be passed in.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import ru.cynorio.app.ui.create.CameraCaptureActivity;
import ru.cynorio.app.ui.create.CreateChoiceActivity;
import ru.cynorio.app.ui.create.CreateMestoActivity;

/**
 * Result callbacks of two screens whose kinds overlap, told apart by the owner. The camera
 * screen: 0 the camera's answer (the photo goes on to the create choice), 1 the camera
 * permission. The create-place form: 0 the picked gallery image, 1 the camera's answer, 2 the
 * camera permission.
 */
public final class ResultCallback implements ActivityResultCallback {
    public final Object activity;
    public final byte kind;

    public ResultCallback(Object activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        if (activity instanceof CameraCaptureActivity) {
            CameraCaptureActivity camera = (CameraCaptureActivity) activity;
            if (kind == 0) {
                // A photo goes on only when the capture reports TRUE and photoUri was set before
                // launch. A false or null answer starts nothing.
                if (Boolean.TRUE.equals(result) && camera.photoUri != null) {
                    Intent intent = new Intent(camera, CreateChoiceActivity.class);
                    intent.putExtra("photoUri", camera.photoUri.toString());
                    camera.startActivity(intent);
                }
                // The camera screen closes whether or not a photo was taken, so a cancelled
                // capture simply leaves it.
                camera.finish();
            } else if (Boolean.TRUE.equals(result)) {
                camera.launchCamera();
            } else {
                Toast.makeText(camera, "Нет разрешения камеры", Toast.LENGTH_SHORT).show();
                camera.finish();
            }
            return;
        }
        CreateMestoActivity mesto = (CreateMestoActivity) activity;
        switch (kind) {
            case 0:
                // The picker gives null when nothing was chosen, and then the form is left
                // unchanged.
                if (result != null) {
                    mesto.loadPhoto((Uri) result);
                }
                return;
            case 1:
                // The capture writes into the photoUri prepared before launch, so that Uri is
                // loaded only on a TRUE answer.
                if (Boolean.TRUE.equals(result) && mesto.photoUri != null) {
                    mesto.loadPhoto(mesto.photoUri);
                }
                return;
            // Kind 2, and any kind above it, is the permission answer.
            default:
                if (Boolean.TRUE.equals(result)) {
                    mesto.launchCamera();
                } else {
                    // Unlike the camera screen, the form stays open after a denial.
                    Toast.makeText(mesto, "Нет разрешения камеры", Toast.LENGTH_SHORT).show();
                }
        }
    }
}
