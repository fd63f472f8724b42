/*
 * Stand-in for firebase-encoders' encoder built from two class-keyed maps: object encoders and
 * value encoders. Only its construction is used. Used by the firebase-encoders copy
 * TypeAdapterRegistry.
 */
package unnamed;

import java.util.Map;

public final class TypeAdapterTable {
    public TypeAdapterTable(Map objectAdapters, Map valueAdapters) {
    }
}
