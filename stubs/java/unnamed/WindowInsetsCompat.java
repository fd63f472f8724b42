/*
 * Stand-in for androidx.core's WindowInsetsCompat as the builder copy sees it: its impl, its
 * platform WindowInsets, and wrapping platform insets. Wrapping needs the real class's impl
 * machinery, which this stand-in does not have, so it throws. Used by the androidx.core copy
 * WindowInsetsCompatImpl.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsCompat {
    public InsetsHolder impl;

    public abstract WindowInsets toWindowInsets();

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets, View view) {
        throw new UnsupportedOperationException("androidx.core's WindowInsetsCompat impls are not available here");
    }
}
