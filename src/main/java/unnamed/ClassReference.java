/*
 * Three aliases for one call, each returning the KClass for a Java Class so that Java code can
 * hand Kotlin-only APIs such as ViewModelLazy what they take.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** The Kotlin class of a Java class, which ViewModelLazy takes. */
public final class ClassReference {
    private ClassReference() {
    }

    public static KClass getOrCreateKotlinClass(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static KClass of(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static KClass kotlinClass(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
