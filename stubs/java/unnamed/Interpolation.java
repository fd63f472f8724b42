/*
 * Stand-in for Material's AnimationUtils.lerp over ints; it calls the real one. Used by the Material
 * copy DrawerAnimationListener.
 */
package unnamed;

import com.google.android.material.animation.AnimationUtils;

public final class Interpolation {
    private Interpolation() {
    }

    public static int lerp(int start, int end, float fraction) {
        return AnimationUtils.lerp(start, end, fraction);
    }
}
