/*
 * Iterator over a run of TreeNodes from nextNode up to last, inclusive, stepping left when
 * direction is 0 and right otherwise. As a TreeObserver it moves its bounds when a node is
 * removed, so iteration can continue past the removal. A null last ends the iteration after the
 * current node.
 */
package unnamed;

import java.util.Iterator;

public final class TreeIterator extends TreeObserver implements Iterator {
    public final byte direction;
    public TreeNode last;
    public TreeNode nextNode;

    public TreeIterator(TreeNode nextNode, TreeNode last, byte direction) {
        this.direction = direction;
        this.last = last;
        this.nextNode = nextNode;
    }

    /**
     * One step in the iteration direction: left for 0, right for any other value.
     */
    public final TreeNode successor(TreeNode node) {
        switch (this.direction) {
            case 0:
                return node.left;
            default:
                return node.right;
        }
    }

    @Override // unnamed.TreeObserver
    public final void nodeRemoved(TreeNode removed) {
        TreeNode last = this.last;
        // The removed node is both the current node and the end bound, so nothing is left and both
        // fields are cleared.
        if (last == removed && removed == this.nextNode) {
            this.nextNode = null;
            last = null;
            this.last = null;
        }
        // A removed end bound is replaced by its neighbour on the opposite side, which is the node
        // visited just before it.
        if (last == removed) {
            switch (this.direction) {
                case 0:
                    last = removed.right;
                    break;
                default:
                    last = removed.left;
                    break;
            }
            this.last = last;
        }
        TreeNode next = this.nextNode;
        // A removed next node is skipped by stepping past it, unless it was the end bound, in
        // which case iteration stops.
        if (next == removed) {
            this.nextNode = (next == last || last == null) ? null : successor(next);
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.nextNode != null;
    }

    @Override // java.util.Iterator
    public final Object next() {
        TreeNode node = this.nextNode;
        // Returns the current node and stops after last. With nodes A then B, next() yields A,
        // then B, and then hasNext() is false.
        this.nextNode = (node == this.last || this.last == null) ? null : successor(node);
        return node;
    }
}
