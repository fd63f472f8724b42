/*
 * Forwards two Kotlin intrinsics, the uninitialised-property throw and null-aware equality, for
 * Java code, matching the same pair in Checks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's intrinsic checks under another name the Java side uses. */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
