/*
 * Holds a Node through NodeBase; getNode returns it and clone uses copy().
 */
package unnamed;

public final class RootNode extends NodeBase implements NodeContract {
    public RootNode(Node root) { super(root); }

    @Override
    public Node getNode() {
        return node;
    }

    @Override
    public Object clone() { return copy(); }
}
