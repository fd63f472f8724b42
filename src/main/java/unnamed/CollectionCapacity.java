/*
 * Supplies an initial capacity for a list filled from an Iterable, so that copying a known-size
 * collection needs no regrowth.
 */
package unnamed;

import java.util.Collection;

/** The starting size for a list copied from another: its size, or 10 when it isn't a collection. */
public final class CollectionCapacity {
    private CollectionCapacity() {
    }

    public static int sizeOrDefault(Iterable<?> items) {
        // An empty Collection gives 0, not 10; the 10 applies only to iterables that are not
        // Collections.
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }
}
