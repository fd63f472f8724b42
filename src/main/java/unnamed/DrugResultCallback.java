/*
 * Receives the create-person form's activity results as untyped objects and casts each one by
 * kind. A picked or captured photo is handed to loadPhoto.
 */
package unnamed;

import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import ru.cynorio.app.ui.create.CreateDrugActivity;

/** The create-person form's results: 0 the picked gallery image, 1 the camera's answer, 2 the camera permission. */
public final class DrugResultCallback implements ActivityResultCallback {
    public final CreateDrugActivity activity;
    public final byte kind;

    public DrugResultCallback(CreateDrugActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 0:
                // A null result means the picker was closed without a choice, which leaves the
                // form unchanged.
                if (result != null) {
                    activity.loadPhoto((Uri) result);
                }
                return;
            case 1:
                // The camera reports only success, so the image is read from the uri the activity
                // prepared before launching. A false result or a missing uri changes nothing.
                if (Boolean.TRUE.equals(result) && activity.cameraUri != null) {
                    activity.loadPhoto(activity.cameraUri);
                }
                return;
            default:
                // A granted permission opens the camera at once, which completes the tap that
                // asked for it.
                if (Boolean.TRUE.equals(result)) {
                    activity.launchCamera();
                } else {
                    Toast.makeText(activity, "Нет разрешения камеры", Toast.LENGTH_SHORT).show();
                }
        }
    }
}
