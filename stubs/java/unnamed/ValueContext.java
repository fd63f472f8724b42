/*
 * Stand-in for the context argument of the copy ConstantValueProvider's provide() (library
 * unknown). Used as a type only, by ConstantValueProvider.
 */
package unnamed;

public interface ValueContext {
}
