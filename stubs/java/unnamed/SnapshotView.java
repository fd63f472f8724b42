/*
 * Stand-in for the Material view whose overlay drawable fades in with the animated value, keeping
 * the fraction reached. Used by the Material copy DrawerAnimationListener.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class SnapshotView {
    public Drawable overlay;

    public float alphaFraction;
}
