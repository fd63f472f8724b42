/*
 * Value wrapper around a map of tags whose equality, hash and string form all come from that map;
 * EMPTY is one shared instance over an empty map.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class Tags {
    public static final Tags EMPTY = new Tags(MapsKt.emptyMap());
    public final Map tags;

    public Tags(Map tags) {
        this.tags = tags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tags)) {
            return false;
        }
        // Intrinsics.areEqual compares the maps null-safely, so two Tags whose maps hold the same
        // entries are equal whatever the map class.
        return Intrinsics.areEqual(this.tags, ((Tags) obj).tags);
    }

    @Override
    public final int hashCode() {
        return this.tags.hashCode();
    }

    @Override
    public final String toString() {
        return "Tags(tags=" + this.tags + ")";
    }
}
