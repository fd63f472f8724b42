/*
 * Handles the buttons of an image preview dialog, with one listener instance per action, chosen by
 * the byte passed in. The rotate actions change the fragment's accumulated angle and ask it to
 * redraw. Cancel and save post a "photo_preview" fragment result to the parent fragment manager,
 * holding a "uri" string and a "cancelled" flag, and then dismiss the fragment. Saving applies the
 * angle to the bitmap, writes it as a JPEG into the cache directory and shares it through a
 * FileProvider URI.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.io.FileOutputStream;

public final class ImageRotateClickListener implements View.OnClickListener {
    public final ImagePreviewFragment fragment;
    public final byte rotation;

    public ImageRotateClickListener(ImagePreviewFragment imagePreviewFragment, byte rotation) {
        this.rotation = rotation;
        this.fragment = imagePreviewFragment;
    }

    @Override
    public final void onClick(View view) {
        byte rotation = this.rotation;
        ImagePreviewFragment imagePreviewFragment = this.fragment;
        // 0 rotates left, 1 rotates right, 2 cancels, anything else saves the rotated image
        switch (rotation) {
            case 0:
                // Angles accumulate without wrapping, so two right turns followed by one left turn
                // give 0 + 90 + 90 - 90 = 90 degrees.
                imagePreviewFragment.rotationDegrees = imagePreviewFragment.rotationDegrees - 90.0f;
                imagePreviewFragment.rotateBitmap();
                return;
            case 1:
                imagePreviewFragment.rotationDegrees = imagePreviewFragment.rotationDegrees + 90.0f;
                imagePreviewFragment.rotateBitmap();
                return;
            case 2: {
                FragmentManager manager = imagePreviewFragment.getParentFragmentManager();
                ValuePair[] states = new ValuePair[2];
                // Cancel still sends an empty uri, so the receiver always finds both keys.
                states[0] = new ValuePair("uri", "");
                states[1] = new ValuePair("cancelled", Boolean.TRUE);
                manager.setFragmentResult("photo_preview", BundleUtils.bundleOf(states));
                imagePreviewFragment.dismiss();
                return;
            }
            default: {
                Bitmap bitmap = imagePreviewFragment.bitmap;
                // With no bitmap loaded, save does nothing, not even a dismiss.
                if (bitmap != null) {
                    float degrees = imagePreviewFragment.rotationDegrees;
                    // A zero angle reuses the loaded bitmap without making a rotated copy.
                    if (degrees != 0.0f) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(degrees);
                        try {
                            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            bitmap = rotated;
                        } catch (Exception e) {
                            Log.e("ImageRotator", "rotate error", e);
                        }
                    }
                    Context context = imagePreviewFragment.requireContext();
                    Uri uri;
                    try {
                        // The millisecond timestamp in the name keeps successive saves in separate
                        // cache files.
                        File file = new File(context.getCacheDir(), "rotated_" + System.currentTimeMillis() + ".jpg");
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        try {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 92, fileOutputStream);
                        } catch (Throwable th) {
                            // Closes the stream while keeping the compress failure, which the
                            // outer catch then logs.
                            Strings.closeFinally(fileOutputStream, th);
                            throw th;
                        }
                        fileOutputStream.close();
                        // The authority is the package name plus ".fileprovider". If the provider
                        // cannot map this file, the call throws, and the uri falls back to null.
                        uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                    } catch (Exception e2) {
                        Log.e("ImageRotator", "saveToCache error", e2);
                        uri = null;
                    }
                    if (uri == null) {
                        // A failed save dismisses the fragment without posting any result.
                        imagePreviewFragment.dismiss();
                    } else {
                        FragmentManager manager = imagePreviewFragment.getParentFragmentManager();
                        ValuePair[] states = new ValuePair[2];
                        states[0] = new ValuePair("uri", uri.toString());
                        states[1] = new ValuePair("cancelled", Boolean.FALSE);
                        manager.setFragmentResult("photo_preview", BundleUtils.bundleOf(states));
                        imagePreviewFragment.dismiss();
                    }
                }
                return;
            }
        }
    }
}
