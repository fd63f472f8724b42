/*
 * Stand-in for the failed-check helper of Kotlin's check() as Coil's code compiles it, used by the
 * copy DiskCacheBuilder and the Coil branches of StarfieldBitmapProvider.
 */
package unnamed;

public final class Errors {
    private Errors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
