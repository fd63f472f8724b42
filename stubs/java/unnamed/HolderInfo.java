/*
 * Stand-in for RecyclerView's ItemAnimator.ItemHolderInfo as the animator reads it: the item's left
 * and top. Used by the RecyclerView copy DefaultItemAnimator.
 */
package unnamed;

public abstract class HolderInfo {
    public int left;

    public int top;
}
