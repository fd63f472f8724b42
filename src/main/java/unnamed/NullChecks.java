/*
 * Throw helpers for Kotlin's null and lateinit rules, callable from Java.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's intrinsic checks under another name the Java side uses. */
public final class NullChecks {
    private NullChecks() {
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException naming the property, so it does not
     * return normally.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** A Kotlin parameter declared non-null was given null. */
    public static void failNullParameter(String parameterName) {
        // For the name "uri", the message ends with ": uri".
        throw new NullPointerException("Parameter specified as non-null is null: " + parameterName);
    }
}
