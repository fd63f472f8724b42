/*
 * Stand-in for appcompat's DropDownListView (package-private): its pending selector runnable, its
 * touch handling, posting on the next frame, and refreshing its drawable state. Used by the merged
 * copy RunnableTask (cases 1 and 5).
 */
package unnamed;

import android.view.MotionEvent;

public abstract class PopupListView {
    public Runnable pendingRunnable;

    public abstract boolean onTouchEvent(MotionEvent event);

    public abstract void postOnAnimation(Runnable action);

    public abstract void drawableStateChanged();
}
