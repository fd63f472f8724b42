package unnamed;

import java.util.Iterator;

/**
 * Walks from nextNode to last, following left links for direction 0 and right links otherwise.
 * last itself is returned, and then iteration stops.
 */
public final class TreeIterator extends TreeObserver implements Iterator {
    public final byte direction;
    public TreeNode last;
    public TreeNode nextNode;

    public TreeIterator(TreeNode nextNode, TreeNode last, byte direction) {
        this.direction = direction;
        this.last = last;
        this.nextNode = nextNode;
    }

    public final TreeNode successor(TreeNode treeNode) {
        switch (this.direction) {
            case 0:
                return treeNode.left;
            default:
                return treeNode.right;
        }
    }

    @Override // unnamed.TreeObserver
    public final void nodeRemoved(TreeNode treeNode) {
        TreeNode treeNode2 = this.last;
        // Removing the single remaining node ends iteration.
        if (treeNode2 == treeNode && treeNode == this.nextNode) {
            this.nextNode = null;
            treeNode2 = null;
            this.last = null;
        }
        if (treeNode2 == treeNode) {
            switch (this.direction) {
                case 0:
                    treeNode2 = treeNode.right;
                    break;
                default:
                    treeNode2 = treeNode.left;
                    break;
            }
            this.last = treeNode2;
        }
        TreeNode treeNode3 = this.nextNode;
        if (treeNode3 == treeNode) {
            this.nextNode = (treeNode3 == treeNode2 || treeNode2 == null) ? null : successor(treeNode3);
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.nextNode != null;
    }

    @Override // java.util.Iterator
    public final Object next() {
        TreeNode treeNode = this.nextNode;
        // Reaching last, or having no last, makes this node the final one.
        this.nextNode = (treeNode == this.last || this.last == null) ? null : successor(treeNode);
        return treeNode;
    }
}
