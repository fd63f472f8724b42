/*
 * Wraps Kotlin's list builders and index-overflow helper so that Java code can call them.
 */
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Kotlin's listOf for Java callers. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> asList(T... items) {
        // The list is backed by the array, so writes through set show up in the array, and its
        // size is fixed.
        return ArraysKt.asList(items);
    }

    public static <T> List<T> listOf(T... items) {
        return CollectionsKt.listOf(items);
    }

    /** An index passed Integer.MAX_VALUE while counting. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
