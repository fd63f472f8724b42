/*
 * Stand-in for Material's DrawerLayoutUtils scrim constants: the alpha of the default scrim colour
 * 0x99000000 that the copy fades from. Used by the Material copy DrawerAnimationListener.
 */
package unnamed;

import android.graphics.Color;

public final class ScrimState {
    public static final int startAlpha = Color.alpha(0x99000000);

    private ScrimState() {
    }
}
