/*
 * Stand-in for kotlin-stdlib's Lambda, the base of compiled Kotlin lambdas, built with the
 * lambda's arity. Used by DataStoreFileProvider (its DataStore and Okio branches), which extends it.
 */
package unnamed;

public abstract class AbstractFunction {
    private final int arity;

    public AbstractFunction(int arity) {
        this.arity = arity;
    }
}
