/*
 * Stand-in for androidx.core's WindowInsetsCompat.TypeImpl30.toPlatformType: turns a compat inset
 * type mask into the platform WindowInsets.Type mask, bit by bit. Used by the androidx.core copy
 * DisplayCutoutApi28.
 */
package unnamed;

import android.view.WindowInsets;

public final class InsetsTypes {
    private InsetsTypes() {
    }

    public static int toPlatformType(int typeMask) {
        int result = 0;
        // Compat bits: 1 status bars, 2 navigation bars, 4 caption bar, 8 IME, 16 system gestures,
        // 32 mandatory system gestures, 64 tappable element, 128 display cutout, 256 system overlays.
        if ((typeMask & 1) != 0) {
            result |= WindowInsets.Type.statusBars();
        }
        if ((typeMask & 2) != 0) {
            result |= WindowInsets.Type.navigationBars();
        }
        if ((typeMask & 4) != 0) {
            result |= WindowInsets.Type.captionBar();
        }
        if ((typeMask & 8) != 0) {
            result |= WindowInsets.Type.ime();
        }
        if ((typeMask & 16) != 0) {
            result |= WindowInsets.Type.systemGestures();
        }
        if ((typeMask & 32) != 0) {
            result |= WindowInsets.Type.mandatorySystemGestures();
        }
        if ((typeMask & 64) != 0) {
            result |= WindowInsets.Type.tappableElement();
        }
        if ((typeMask & 128) != 0) {
            result |= WindowInsets.Type.displayCutout();
        }
        if ((typeMask & 256) != 0) {
            result |= WindowInsets.Type.systemOverlays();
        }
        return result;
    }
}
