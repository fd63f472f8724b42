/*
 * Node wrapper that returns the wrapped node from getDelegate and implements clone with the
 * inherited copy().
 */
package unnamed;

public final class WrapperNode extends NodeBase implements NodeContract {
    @Override
    public final Node getDelegate() {
        return this.delegate;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public WrapperNode(Node node) {
        super(node);
    }
}
