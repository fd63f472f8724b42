/*
 * Single-method interface returning one untyped value through getValue.
 */
package unnamed;

public interface ValueProvider {
    Object getValue();
}
