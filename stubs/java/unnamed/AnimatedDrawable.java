/*
 * Stand-in for swiperefreshlayout's CircularProgressDrawable as its animator listener drives it:
 * update the ring's colour for the animated value, update the drawing, redraw. The colour step needs
 * the real ring, which is not here, so it throws. Used by the swiperefreshlayout copy
 * ValueUpdateListener.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class AnimatedDrawable extends Drawable {
    public static void applyState(float interpolatedTime, DrawingState ring) {
        throw new UnsupportedOperationException("swiperefreshlayout's progress ring is not available here");
    }

    public abstract void update(float interpolatedTime, DrawingState ring, boolean lastFrame);
}
