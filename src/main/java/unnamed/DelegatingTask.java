/*
 * Wraps the Node given to the base constructor, returns it from getDelegate, and implements clone
 * by returning copy().
 */
package unnamed;

public final class DelegatingTask extends NodeBase implements NodeContract {


    @Override
    public final Node getDelegate() {
        return this.delegate;
    }


    @Override
    public final Object clone() {
        return this.copy();
    }


    public DelegatingTask(Node delegate) {
        super(delegate);
    }

}
