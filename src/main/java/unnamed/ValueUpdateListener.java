/*
 * Drives an AnimatedDrawable from a ValueAnimator. On each frame the animated float is applied to
 * the shared DrawingState and passed to update(), and the drawable then invalidates itself to
 * redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final AnimatedDrawable drawable;

    public final DrawingState state;

    public ValueUpdateListener(AnimatedDrawable drawable, DrawingState state) {
        this.drawable = drawable;
        this.state = state;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Float values. Any other type fails this cast.
        float floatValue = (Float) animator.getAnimatedValue();
        DrawingState state = this.state;
        AnimatedDrawable.applyState(floatValue, state);
        AnimatedDrawable drawable = this.drawable;
        drawable.update(floatValue, state, false);
        drawable.invalidateSelf();
    }
}
