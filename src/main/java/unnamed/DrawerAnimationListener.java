/*
 * An animator update listener whose kind byte decides what each frame changes on the target. The
 * choices are the drawer scrim colour, a fade view's alpha, a snapshot overlay's alpha, or a
 * redraw of a controller view's parent.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.graphics.ColorUtils;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.animation.AnimationUtils;

public final class DrawerAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte kind;
    public final Object target;

    /**
     * This constructor always sets kind 3, which falls to the default branch, so the target must
     * be a PrefsFlow.
     */
    public DrawerAnimationListener(PrefsFlow flow, View view) {
        this.kind = 3;
        this.target = flow;
    }

    public DrawerAnimationListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((DrawerLayout) obj).setScrimColor(ColorUtils.setAlphaComponent(-1728053248, AnimationUtils.lerp(ScrimState.startAlpha, 0, animation.getAnimatedFraction())));
                return;
            case 1:
                FadeAnimation fade = (FadeAnimation) obj;
                Float alpha = (Float) animation.getAnimatedValue();
                fade.view.setAlpha(alpha);
                return;
            case 2:
                SnapshotView snapshotView = (SnapshotView) obj;
                Float fraction = (Float) animation.getAnimatedValue();
                // Scales the 0 to 1 value to a 0 to 255 alpha; for example, 0.5 gives (int) 127.5
                // = 127. The raw fraction is also kept on the view.
                snapshotView.overlay.setAlpha((int) (255 * fraction));
                snapshotView.alphaFraction = fraction;
                return;
            default:
                ((View) ((ViewController) ((PrefsFlow) obj).controller).view.getParent()).invalidate();
                return;
        }
    }
}
