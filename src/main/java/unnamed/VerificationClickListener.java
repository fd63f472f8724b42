/*
 * Dispatches the verification screen's clicks by a kind byte fixed at construction, so one class
 * serves every button. For the camera kinds it checks the permission on each click. When the
 * permission is granted it calls the activity's capture method directly; otherwise it launches the
 * matching permission request.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import ru.cynorio.app.ui.profile.VerificationActivity;

/**
 * The verification screen's clicks: kind 0 closes it; kind 1 (photo card) and kind 2 (video card)
 * use the camera, asking for its permission first when needed; kind 3 (document card) picks a
 * file from the device.
 */
public final class VerificationClickListener implements View.OnClickListener {
    public final byte kind;
    public final VerificationActivity activity;

    public VerificationClickListener(VerificationActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0, 1 or 2 falls to the file pick, not only 3.
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1:
                if (cameraAllowed()) {
                    activity.takePhoto();
                } else {
                    activity.cameraPermissionLauncher.launch("android.permission.CAMERA");
                }
                return;
            case 2:
                if (cameraAllowed()) {
                    activity.recordVideo();
                } else {
                    activity.videoPermissionLauncher.launch("android.permission.CAMERA");
                }
                return;
            default:
                activity.pickLauncher.launch("*/*");
                return;
        }
    }

    private boolean cameraAllowed() {
        // Checked on each click rather than cached, so a permission revoked in settings is
        // noticed.
        return ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
    }
}
