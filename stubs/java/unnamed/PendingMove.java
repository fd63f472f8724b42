/*
 * Stand-in for DefaultItemAnimator's MoveInfo: a holder and where it moves from and to. Used by the
 * RecyclerView copy DefaultItemAnimator.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class PendingMove {
    public RecyclerView.ViewHolder holder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;
}
