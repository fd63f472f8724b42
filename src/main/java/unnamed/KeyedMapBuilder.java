/*
 * A LinkedHashMap keeps the order of first puts; putting a key again replaces its value but keeps
 * its place.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects values under their keys in the order they are put; the registry puts value first. */
public final class KeyedMapBuilder {
    public final Map<String, Object> entries = new LinkedHashMap<>();

    public void put(Object value, String key) {
        entries.put(key, value);
    }
}
