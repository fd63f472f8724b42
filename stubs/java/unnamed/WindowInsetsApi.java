/*
 * Stand-in for androidx.core's API-29 helpers over the platform WindowInsets.Builder: a builder from
 * existing insets, and setting the system-window and stable insets. Used by the androidx.core copy
 * WindowInsetsCompatImpl.
 */
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsApi {
    private WindowInsetsApi() {
    }

    public static WindowInsets.Builder newBuilder(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    @SuppressWarnings("deprecation")
    public static void setSystemWindowInsets(WindowInsets.Builder builder, android.graphics.Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    @SuppressWarnings("deprecation")
    public static void setStableInsets(WindowInsets.Builder builder, android.graphics.Insets insets) {
        builder.setStableInsets(insets);
    }
}
