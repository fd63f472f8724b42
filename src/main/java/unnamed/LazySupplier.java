/*
 * Provider that forwards every get() to the delegate, so get() throws NullPointerException until
 * delegate is assigned.
 */
package unnamed;

import dagger.internal.Provider;

public final class LazySupplier implements Provider {
    public static final ErrorReporter UNINITIALIZED = new ErrorReporter((byte) 4);
    public static final MarkerValue SENTINEL = new MarkerValue((byte) 6);
    /**
     * Volatile, so a delegate assigned on one thread is seen by get() on another.
     */
    public volatile Provider delegate;
    public ErrorReporter state;

    @Override // dagger.internal.Provider
    public final Object get() {
        return this.delegate.get();
    }
}
