/*
 * Stand-in for androidx.customview's ViewDragHelper (final, its setDragState package-private): the
 * edge size, settling a view to a position, and setting the drag state. Used by the merged copy
 * RunnableTask (cases 4 and 13).
 */
package unnamed;

import android.view.View;

public abstract class DragHelper {
    public int edgeSize;

    public abstract boolean smoothSlideViewTo(View child, int finalLeft, int finalTop);

    public abstract void setDragState(int state);
}
