/*
 * Stand-in for androidx.arch.core's SafeIterableMap entry, linked to its neighbours through left
 * (next) and right (previous). Used by the arch-core copy TreeIterator.
 */
package unnamed;

public abstract class TreeNode {
    public TreeNode left;

    public TreeNode right;
}
