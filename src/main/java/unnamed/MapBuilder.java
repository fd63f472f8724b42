/*
 * Builds a map that keeps insertion order. On a repeated key the later value wins but the first
 * position stays, so (a,1),(b,2),(a,3) gives {a=3, b=2}.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Kotlin's mapOf over pairs: a map in the pairs' order, a later key replacing an earlier one. */
public final class MapBuilder {
    private MapBuilder() {
    }

    public static Map mapOf(ValuePair[] pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
