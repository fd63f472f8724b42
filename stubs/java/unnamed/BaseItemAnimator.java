/*
 * Stand-in for RecyclerView's ItemAnimator/SimpleItemAnimator as DefaultItemAnimator extends it: the
 * finished-listeners list, telling that a holder's animation is done, and the operations the
 * animator must provide. Used by the RecyclerView copy DefaultItemAnimator.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class BaseItemAnimator {
    public final ArrayList finishedListeners = new ArrayList();

    // The real animator forwards this to the RecyclerView listening to it; no one can attach a
    // listener to this stand-in, so there is no one to tell.
    public final void dispatchAnimationFinished(RecyclerView.ViewHolder holder) {
    }

    public abstract boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, HolderInfo preInfo, HolderInfo postInfo);

    public abstract void endAnimation(RecyclerView.ViewHolder holder);

    public abstract void endAnimations();

    public abstract boolean hasPendingAnimations();
}
