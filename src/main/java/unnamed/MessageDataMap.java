/*
 * Wraps a message's data map. get returns the value for a key, or null when the key is absent, and
 * toString prints the map.
 */
package unnamed;

import java.util.Map;

/** An FCM message's data keys and values. */
public final class MessageDataMap {
    public final Map<String, String> data;

    public MessageDataMap(Map<String, String> data) {
        this.data = data;
    }

    public Object get(String key) {
        return data.get(key);
    }

    @Override
    public String toString() {
        return data.toString();
    }
}
