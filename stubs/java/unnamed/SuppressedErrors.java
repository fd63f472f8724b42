/*
 * Stand-in for Kotlin's Throwable.addSuppressed as the Okio branch of the copy DataStoreFileProvider
 * calls it.
 */
package unnamed;

public final class SuppressedErrors {
    private SuppressedErrors() {
    }

    public static void add(Throwable thrown, Throwable suppressed) {
        if (thrown != suppressed) {
            thrown.addSuppressed(suppressed);
        }
    }
}
