// Stand-in for the app's backend, which can't be had here: the reply shapes the app's repositories
// parse. Every reply is a 200 with a text body; lists go out as {"massiv":[...]}, and an empty list
// as the exact text the repositories compare against.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Replies {

    /** The repositories short-circuit on exactly this text as "no items". */
    public static final String EMPTY_LIST = "{ \"massiv\":[] }";
    public static final String OK = "ok";
    /** The registration and credential calls treat only this text as success. */
    public static final String LOGINING = "logining";

    // Nulls would reach the app's non-null Kotlin fields, so rows never carry them; HTML
    // escaping is off so that replies stay readable in logs.
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Replies() {
    }

    public static String json(Object value) {
        return GSON.toJson(value);
    }

    /** An object from key/value pairs, in order; values are strings, lists or maps. */
    public static Map<String, Object> row(Object... keysAndValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            row.put((String) keysAndValues[i], v == null ? "" : v);
        }
        return row;
    }

    public static String massiv(List<?> items) {
        return items.isEmpty() ? EMPTY_LIST : json(row("massiv", items));
    }

    /** The app URL-decodes free texts on display, so texts the server writes itself are encoded. */
    public static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }
}
