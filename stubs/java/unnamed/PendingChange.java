/*
 * Stand-in for DefaultItemAnimator's ChangeInfo: the old and new holders of a change and where it
 * moves from and to. Used by the RecyclerView copy DefaultItemAnimator.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class PendingChange {
    public RecyclerView.ViewHolder oldHolder;
    public RecyclerView.ViewHolder newHolder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;
}
