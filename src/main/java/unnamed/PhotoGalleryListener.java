/*
 * Connects the gallery screen's pull to refresh, image picker, camera and rotate preview to its
 * view model. Picked or captured images are shown in the preview fragment. The preview's fragment
 * result then starts the upload in the view model's scope, which survives configuration changes.
 * Which interface method runs depends on where the instance was registered, not on kind; kind only
 * splits onActivityResult.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.coroutines.Continuation;

import ru.cynorio.app.ui.photo.PhotoGalleryActivity;

/**
 * The gallery's merged callbacks: 0 the rotate preview's answer (upload unless cancelled), 1 pull to
 * refresh, 2 the picked gallery image, 3 the camera's answer and 4 the camera permission. Images
 * from the gallery and the camera both go through the rotate preview before they are uploaded.
 */
public final class PhotoGalleryListener implements FragmentResultListener, SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback {
    public final PhotoGalleryActivity activity;
    public final byte kind;

    public PhotoGalleryListener(PhotoGalleryActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        String uri = result.getString("uri");
        // Nothing is uploaded when the preview was cancelled or returned a missing or blank uri.
        if (result.getBoolean("cancelled") || uri == null || StringUtils.isBlank(uri)) {
            return;
        }
        PhotoGalleryViewModel vm = activity.getViewModel();
        Uri photo = Uri.parse(uri);
        CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(vm), null,
                (scope, completion) -> CardRequestCoroutineKt.uploadPhoto(vm, photo, (Continuation) completion), 3);
    }

    @Override
    public final void onRefresh() {
        // Offset 0 shows the full loading indicator and starts again from the first photo.
        activity.getViewModel().loadPhotos(0);
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 2:
                // A null result means the picker was closed without a choice.
                if (result != null) {
                    showPreview((Uri) result);
                }
                return;
            case 3:
                // A true result is previewed only when activity.photoUri holds a uri; false or
                // null does nothing.
                if (Boolean.TRUE.equals(result) && activity.photoUri != null) {
                    showPreview(activity.photoUri);
                }
                return;
            default:
                if (Boolean.TRUE.equals(result)) {
                    activity.launchCamera();
                } else {
                    Toast.makeText(activity, "Нет разрешения камеры", Toast.LENGTH_SHORT).show();
                }
        }
    }

    public final void showPreview(Uri uri) {
        ImagePreviewFragment preview = new ImagePreviewFragment();
        Bundle args = new Bundle();
        // The preview reads the image from "arg_uri"; its answer comes back through
        // onFragmentResult under "uri" and "cancelled".
        args.putString("arg_uri", uri.toString());
        preview.setArguments(args);
        preview.show(activity.getSupportFragmentManager(), "photo_preview");
    }
}
