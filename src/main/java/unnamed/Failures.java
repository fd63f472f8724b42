/*
 * Throws the two standard exceptions from static methods. Each method is declared void but never
 * returns normally.
 */
package unnamed;

/** Kotlin's require/check failures, as the copies call them. */
public final class Failures {
    private Failures() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
