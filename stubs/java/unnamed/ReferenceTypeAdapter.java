/*
 * Stand-in for one of the object encoders firebase-encoders registers under a class key; only its
 * single instance is used, as a map value. Used by the firebase-encoders copy TypeAdapterRegistry.
 */
package unnamed;

public final class ReferenceTypeAdapter {
    public static final ReferenceTypeAdapter INSTANCE = new ReferenceTypeAdapter();

    private ReferenceTypeAdapter() {
    }
}
