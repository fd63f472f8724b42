/*
 * A static builder that hands its array straight to the Kotlin standard library's setOf.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Kotlin's setOf for Java callers. */
public final class ExtensionSets {
    private ExtensionSets() {
    }

    public static <T> Set<T> setOf(T[] items) {
        return SetsKt.setOf(items);
    }
}
