/*
 * Stand-in for androidx.core's ViewPropertyAnimatorCompat as appcompat's delegate drives it, over the
 * real one: cancel, fade to an alpha, and a listener. Used by the appcompat copy PopupTask.
 */
package unnamed;

import androidx.core.view.ViewPropertyAnimatorCompat;

public final class AnimatorCompat {
    private final ViewPropertyAnimatorCompat animator;

    public AnimatorCompat(ViewPropertyAnimatorCompat animator) {
        this.animator = animator;
    }

    public void cancel() {
        this.animator.cancel();
    }

    public void setAlpha(float alpha) {
        this.animator.alpha(alpha);
    }

    public void setListener(PopupListener listener) {
        this.animator.setListener(listener);
    }
}
