/*
 * Captures one photo into a new cache file, asking for the camera permission first when it has not
 * been granted. Both launchers are registered in the constructor with callbacks holding this
 * activity, so their results return to it. photoUri is set right before the camera starts, is
 * written to the saved-state bundle under "photoUri", and is read back on recreation, so a
 * recreated instance keeps the target file instead of starting again.
 */
package ru.cynorio.app.ui.create;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import java.io.File;

import unnamed.BaseActivity;
import unnamed.PermissionUtils;
import unnamed.ResultCallback;
import unnamed.ResultContract;

public final class CameraCaptureActivity extends BaseActivity {
    public static final int STABILITY;
    public Uri photoUri;
    public final ActivityResultLauncher takePictureLauncher;
    public final ActivityResultLauncher permissionLauncher;

    static {
        STABILITY = 0;
    }

    /**
     * Each launcher is registered once per instance, with its own callback object holding this
     * activity.
     */
    public CameraCaptureActivity() {
        ResultContract cameraContract = new ResultContract((byte) 5);
        takePictureLauncher = registerForResult(new ResultCallback(this, (byte) 0), cameraContract);
        ResultContract permissionContract = new ResultContract((byte) 3);
        permissionLauncher = registerForResult(new ResultCallback(this, (byte) 1), permissionContract);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(android.R.layout.simple_list_item_1);
        // Recreated while the camera or the permission request is open: that result comes back to
        // this instance, so the capture is not started again and keeps its file.
        if (bundle != null) {
            photoUri = bundle.getParcelable("photoUri");
            return;
        }
        if (PermissionUtils.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            launchCamera();
            return;
        }
        // Без разрешения сначала запрашиваем доступ к камере
        permissionLauncher.launch(Manifest.permission.CAMERA);
    }

    public final void launchCamera() {
        // Снимок сохраняется во временный файл в кеше
        File file = new File(getCacheDir(), "cam_" + System.currentTimeMillis() + ".jpg");
        // The authority is the package name plus ".fileprovider"; getUriForFile throws
        // IllegalArgumentException if no FileProvider with that authority covers the cache
        // directory.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        photoUri = uri;
        takePictureLauncher.launch(uri);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("photoUri", photoUri);
    }
}
