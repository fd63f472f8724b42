/*
 * Tracks one view's visibility for an animation: showView() forces it visible, and
 * restoreVisibility() puts back the saved value unless markHidden() was called first.
 */
package unnamed;

import android.view.View;

public final class ViewVisibilityCallback extends AnimationCallbackBase {
    public boolean hidden;
    public final byte originalVisibility;
    public final ViewContainer view;

    public ViewVisibilityCallback(ViewContainer view, int visibility) {
        this.view = view;
        // Stored as a byte, which holds View visibility constants such as 0, 4 and 8.
        this.originalVisibility = (byte) visibility;
        this.hidden = false;
    }

    @Override
    public final void restoreVisibility() {
        // After markHidden(), restoreVisibility() does nothing.
        if (!this.hidden) {
            this.view.view.setVisibility(this.originalVisibility);
        }
    }

    public final void markHidden() {
        this.hidden = true;
    }

    @Override
    public final void showView() {
        this.view.view.setVisibility(View.VISIBLE);
    }
}
