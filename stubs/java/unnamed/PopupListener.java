/*
 * Stand-in for the listener appcompat's delegate sets on the action-mode popup's fade-in: the view
 * is shown when the fade starts; when it ends the view is left fully opaque and the animator is
 * dropped. Used by the appcompat copy PopupTask.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

public final class PopupListener implements ViewPropertyAnimatorListener {
    private final PopupTask task;

    public PopupListener(PopupTask task, byte kind) {
        this.task = task;
    }

    @Override
    public void onAnimationStart(View view) {
        this.task.owner.view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(View view) {
        PopupController controller = this.task.owner;
        controller.view.setAlpha(1.0f);
        controller.animator.setListener(null);
        controller.animator = null;
    }

    @Override
    public void onAnimationCancel(View view) {
        // Nothing to undo: the listener adapter appcompat uses ignores cancels as well.
    }
}
