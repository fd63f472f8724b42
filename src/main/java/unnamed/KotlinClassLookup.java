/*
 * Wraps Kotlin reflection so Java code can get the KClass of a Java class, which ViewModelLazy
 * takes.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** The Kotlin class of a Java class, which ViewModelLazy takes. */
public final class KotlinClassLookup {
    private KotlinClassLookup() {
    }

    public static KClass getKotlinClass(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
