/*
 * Stand-in for Dagger's internal sentinel object (DoubleCheck's UNINITIALIZED), here a merged class
 * built with a kind byte. Used by the Dagger copy LazySupplier, which only creates it.
 */
package unnamed;

public final class MarkerValue {
    private final byte kind;

    public MarkerValue(byte kind) {
        this.kind = kind;
    }
}
