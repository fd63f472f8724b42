/*
 * Thin static forwards to Kotlin runtime helpers, plus two string joins. Several names lead to the
 * same helper.
 */
package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

/** Kotlin's intrinsic checks and string joins, as the Java side calls them. */
public final class Strings {
    private Strings() {
    }

    /** Throws UninitializedPropertyAccessException for a lateinit property read too early. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Identical to throwUninitialized.
     */
    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * A null-safe equals: two nulls are equal. Otherwise first.equals(second) decides, so a null
     * first and a non-null second give false.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Value equality like areEqual, not reference identity.
     */
    public static boolean isSame(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        // Closes the closeable and skips a null one. When cause is non-null, a failure while
        // closing is added to cause as suppressed instead of replacing it.
        CloseableKt.closeFinally(closeable, cause);
    }

    public static String format(Object first, Object second) {
        // String.valueOf keeps a null first from throwing: format(null, 1) gives "null1".
        return String.valueOf(first) + second;
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }
}
