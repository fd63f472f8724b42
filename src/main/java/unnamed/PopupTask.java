/*
 * Runnable whose kind picks one of two jobs on a PopupController. Kind 0 applies the pending
 * feature flags and clears them. Any other kind shows the popup window, then either fades its view
 * in or makes it visible at once.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatDelegate;

public final class PopupTask implements Runnable {
    public final byte kind;
    public final PopupController owner;

    public PopupTask(PopupController controller, byte kind) {
        this.kind = kind;
        this.owner = controller;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        PopupController popupController = this.owner;
        // Only 0 selects the flag job. Every other byte value shows the popup.
        switch (kind) {
            case 0:
                // Bits 1 and 4096 of flags (1 << 108 wraps to 4096) trigger the options panel and the
                // support action bar before flags and dirty are reset.
                if ((popupController.flags & 1) != 0) {
                    popupController.setFlag(Window.FEATURE_OPTIONS_PANEL);
                }
                if ((popupController.flags & 4096) != 0) {
                    popupController.setFlag(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR);
                }
                popupController.dirty = false;
                popupController.flags = 0;
                return;
            default:
                // Anchors the popup to the controller's view at the top, with full width and no
                // offset.
                popupController.popupWindow.showAtLocation(popupController.view, Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
                AnimatorCompat animatorCompat = popupController.animator;
                // Cancels any earlier fade so that two animators never drive the view's alpha at
                // the same time.
                if (animatorCompat != null) {
                    animatorCompat.cancel();
                }
                // The fade runs only when animation is enabled and the target view has been laid
                // out. Otherwise control falls through to the immediate show below.
                if (popupController.animate) {
                    View view = popupController.animateTarget;
                    if (view != null && view.isLaidOut()) {
                        // Alpha is set to 0 first, so the animation fades from invisible to fully
                        // opaque.
                        popupController.view.setAlpha(0.0f);
                        AnimatorCompat animate = ViewAnimations.animate(popupController.view);
                        animate.setAlpha(1.0f);
                        // The animator is stored so that a later run can cancel it at the step
                        // above.
                        popupController.animator = animate;
                        animate.setListener(new PopupListener(this, (byte) 0));
                        return;
                    }
                }
                popupController.view.setAlpha(1.0f);
                // Only this path sets visibility here. The fade path leaves it to the listener.
                popupController.view.setVisibility(View.VISIBLE);
                return;
        }
    }
}
