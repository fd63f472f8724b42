/*
 * Shared DialogInterface click handler whose variant byte decides how target is cast and what a
 * tap does. Variant 0 handles the two-item PIN menu of BezopasnostActivity, 1 finishes the
 * activity held by a DialogHost, and 2 clears FilesActivity's fileUri. Variant 3 shows a long
 * toast, and any other value handles the photo source choice of PhotoGalleryActivity. In the
 * list-style variants, which is the tapped item position; positions other than 0 and 1 are
 * ignored.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import ru.cynorio.app.ui.auth.SetPinActivity;
import ru.cynorio.app.ui.otziv.OtzivyActivity;
import ru.cynorio.app.ui.photo.PhotoGalleryActivity;
import ru.cynorio.app.ui.profile.BezopasnostActivity;
import ru.cynorio.app.ui.profile.FilesActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final byte variant;
    public final Object target;

    public DialogClickListener(Object target, byte variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface d, int which) {
        byte variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0: {
                BezopasnostActivity activity = (BezopasnostActivity) target;
                // Item 0 opens SetPinActivity.
                if (which == 0) {
                    activity.startActivity(new Intent(activity, SetPinActivity.class));
                    return;
                } else if (which == 1) {
                    CredentialsViewModel viewModel = activity.getViewModel();
                    // Writing null for pin_code removes the key, and apply() saves it in the
                    // background. The two state updates then tell observers that no PIN exists and
                    // post the confirmation text.
                    viewModel.credentialsRepository.getDispatcherHolder().getPrefs().getValue().edit().putString("pin_code", null).apply();
                    viewModel.hasPinState.setValue(Boolean.FALSE);
                    viewModel.errorState.setValue("ПИН-код удалён");
                    return;
                } else {
                    return;
                }
            }
            case 1:
                ((DialogHost) target).activity.finish();
                return;
            // Dropping fileUri here leaves FilesActivity with no pending file.
            case 2:
                ((FilesActivity) target).fileUri = null;
                return;
            case 3: {
                OtzivyActivity activity = (OtzivyActivity) target;
                Toast.makeText(activity,
                        "\u0420\u0435\u0434\u0430\u043a\u0442\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u0435 \u0432 \u0440\u0430\u0437\u0440\u0430\u0431\u043e\u0442\u043a\u0435. \u0423\u0434\u0430\u043b\u0438\u0442\u0435 \u0438 \u0441\u043e\u0437\u0434\u0430\u0439\u0442\u0435 \u043e\u0442\u0437\u044b\u0432 \u0437\u0430\u043d\u043e\u0432\u043e.",
                        Toast.LENGTH_LONG).show();
                return;
            }
            default: {
                PhotoGalleryActivity activity = (PhotoGalleryActivity) target;
                if (which == 0) {
                    // 0 is PackageManager.PERMISSION_GRANTED, so the camera opens directly only
                    // when access is already held; otherwise the camera permission name is passed
                    // to galleryLauncher.
                    if (PermissionChecks.checkSelfPermission(activity, "android.permission.CAMERA") == 0) {
                        activity.launchCamera();
                        return;
                    } else {
                        activity.galleryLauncher.launch("android.permission.CAMERA");
                        return;
                    }
                } else if (which == 1) {
                    // Item 1 asks pickPhotoLauncher for any image type.
                    activity.pickPhotoLauncher.launch("image/*");
                    return;
                } else {
                    return;
                }
            }
        }
    }
}
