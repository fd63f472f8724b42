/*
 * Stand-in for the base class of the node wrappers (library unknown): built on a Node, read back as
 * node or delegate, cloned through copy(). Used by the copies CloneableNode, DelegatingTask,
 * LeafNode, RootNode and WrapperNode.
 */
package unnamed;

public abstract class NodeBase {
    public final Node node;

    public final Node delegate;

    public NodeBase(Node node) {
        this.node = node;
        this.delegate = node;
    }

    public Node getNode() {
        return this.node;
    }

    public Node getDelegate() {
        return this.delegate;
    }

    // What a copy of a wrapped node is belongs to the unknown library that wraps it.
    public Object copy() {
        throw new UnsupportedOperationException("copying this node is not available here");
    }
}
