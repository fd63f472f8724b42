/*
 * Stand-in for RecyclerView's FastScroller as its hide runnable reads it: the private animation
 * state and the show/hide animator. Used by the merged copy RunnableTask (case 6).
 */
package unnamed;

import android.animation.ValueAnimator;

public abstract class ScrollbarFader {
    public int animationState;
    public ValueAnimator fadeAnimator;
}
