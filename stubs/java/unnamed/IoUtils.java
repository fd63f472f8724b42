/*
 * Stand-in for Coil's coil.util helpers (closeQuietly, DEFAULT_BITMAP_CONFIG), used by the copy
 * CloseableSource and the Coil branches of StarfieldBitmapProvider.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

import java.io.Closeable;

public final class IoUtils {
    // Coil decodes to hardware bitmaps where the platform has them (API 26+).
    public static final Bitmap.Config defaultConfig =
            Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;

    private IoUtils() {
    }

    // Closes, ignoring checked failures; runtime exceptions still propagate, as in Coil.
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
