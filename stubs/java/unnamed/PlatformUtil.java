/*
 * Stand-in for Tink's Android API level lookup, read by the copy AesGcmKey.
 */
package unnamed;

import android.os.Build;

public final class PlatformUtil {
    public static final int level = Build.VERSION.SDK_INT;

    private PlatformUtil() {
    }
}
