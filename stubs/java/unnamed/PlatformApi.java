/*
 * Stand-in for the androidx.core helper that makes an empty platform WindowInsets.Builder. Used by
 * the androidx.core copy WindowInsetsCompatImpl.
 */
package unnamed;

import android.view.WindowInsets;

public final class PlatformApi {
    private PlatformApi() {
    }

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }
}
