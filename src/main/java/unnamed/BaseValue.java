/*
 * Abstract base that holds one immutable newPosition value for its subclasses.
 */
package unnamed;

public abstract class BaseValue {
    public final int newPosition;

    public BaseValue(int newPosition) {
        this.newPosition = newPosition;
    }
}
