/*
 * Static helpers that either log under the tag "ErrorReporter" and return, or throw one fixed
 * exception type. A caller picks a helper according to whether it can carry on or must stop.
 */
package unnamed;

import android.util.Log;
import java.util.NoSuchElementException;

/**
 * How the screens and copies give up on a state they can't go on from. The library copies also
 * use its instances as marker values, told apart by kind.
 */
public final class ErrorReporter {
    public final byte kind;

    public ErrorReporter(byte kind) {
        this.kind = kind;
    }

    /** Logs the problem and lets the caller go on; the screen then stays as it is. */
    public static void report(String message) {
        Log.e("ErrorReporter", message);
    }

    public static void report(String format, Object[] args) {
        // String.format throws when the arguments do not fit the format, so this report can itself
        // throw.
        Log.e("ErrorReporter", String.format(format, args));
    }

    /** A layout lacks a view its screen needs, as a view binding reports it. */
    public static void fail(String message) {
        // fail and throwNullPointer both throw NullPointerException with the given message and
        // never return normally.
        throw new NullPointerException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    /** A require(...) that did not hold. */
    public static void failRequirement() {
        throw new IllegalArgumentException("Failed requirement.");
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
