/*
 * Stand-in for androidx.arch.core's SafeIterableMap.SupportRemove, told about each entry removed
 * while an iterator is live. Used by the arch-core copy TreeIterator, which extends it.
 */
package unnamed;

public abstract class TreeObserver {
    public abstract void nodeRemoved(TreeNode node);
}
