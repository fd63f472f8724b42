/*
 * Holds a Node passed to the base constructor; getNode returns it, and clone returns the result of
 * copy().
 */
package unnamed;

public final class CloneableNode extends NodeBase implements NodeHolder {
    @Override
    public final Node getNode() {
        return this.node;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public CloneableNode(Node node) {
        super(node);
    }
}
