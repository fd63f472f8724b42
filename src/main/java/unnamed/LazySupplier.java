package unnamed;

public final class LazySupplier implements ValueProvider {
    public static final ErrorReporter UNINITIALIZED = new ErrorReporter((byte) 4);
    public static final MarkerValue SENTINEL = new MarkerValue((byte) 6);
    public volatile ValueProvider delegate;
    public ErrorReporter state;

    @Override // unnamed.ValueProvider
    public final Object get() {
        return this.delegate.get();
    }
}
