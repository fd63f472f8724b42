/*
 * Stand-in for the colour helper Material's DrawerLayoutUtils uses: androidx.core's
 * ColorUtils.setAlphaComponent. Used by the Material copy DrawerAnimationListener.
 */
package unnamed;

import androidx.core.graphics.ColorUtils;

public final class ColorHelper {
    private ColorHelper() {
    }

    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
