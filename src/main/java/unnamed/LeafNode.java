/*
 * Holds a Node through NodeBase; getNode returns it and clone delegates to copy().
 */
package unnamed;

public final class LeafNode extends NodeBase implements NodeContract {
    public LeafNode(Node node) {
        super(node);
    }

    @Override
    public Node getNode() {
        return node;
    }

    @Override
    public Object clone() { return copy(); }
}
