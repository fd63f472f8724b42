/*
 * Gives Java code two names for the same Kotlin check. Both methods throw
 * UninitializedPropertyAccessException naming the given property, so neither returns normally.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's intrinsic checks under another name the Java side uses. */
public final class LateinitChecks {
    private LateinitChecks() {
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void failUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
