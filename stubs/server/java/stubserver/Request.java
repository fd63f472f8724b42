// Stand-in for the app's backend, which can't be had here: one parsed request. The app sends its
// fields as a query string, a urlencoded form, a JSON body (some nested under "massiv") or
// multipart text parts, so all of them are merged into one flat map of strings.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Request {

    /** The uploaded file of a multipart request (part "file"). */
    public static final class FilePart {
        public String fileName = "";
        public String contentType = "application/octet-stream";
        public byte[] bytes = new byte[0];
    }

    private static final Pattern PART_NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern PART_FILE = Pattern.compile("filename=\"([^\"]*)\"");

    public final String endpoint;
    public final Map<String, String> params = new LinkedHashMap<>();
    public FilePart file;

    public Request(String endpoint, String query, String contentType, byte[] body) {
        this.endpoint = endpoint;
        parseUrlEncoded(query);
        String type = contentType == null ? "" : contentType.toLowerCase();
        if (type.contains("multipart/form-data")) {
            parseMultipart(contentType, body);
        } else if (type.contains("x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
        } else {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                flatten(JsonParser.parseString(text).getAsJsonObject());
            }
        }
    }

    /** The field's value, "" when absent. */
    public String get(String key) {
        return params.getOrDefault(key, "");
    }

    public boolean has(String key) {
        return params.containsKey(key);
    }

    /** The first non-blank value among the keys, "" when none. */
    public String first(String... keys) {
        for (String k : keys) {
            if (!get(k).isBlank()) {
                return get(k);
            }
        }
        return "";
    }

    /** A list field (such as masOtb) sent as a JSON array; empty when absent. */
    public JsonArray array(String key) {
        String raw = get(key);
        return raw.startsWith("[") ? JsonParser.parseString(raw).getAsJsonArray() : new JsonArray();
    }

    private void parseUrlEncoded(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Nested objects (the registration calls' "massiv") are lifted to the top; arrays stay JSON text. */
    private void flatten(JsonObject obj) {
        for (Map.Entry<String, JsonElement> e : obj.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonObject()) {
                flatten(v.getAsJsonObject());
            } else if (v.isJsonNull()) {
                params.put(e.getKey(), "");
            } else if (v.isJsonPrimitive()) {
                params.put(e.getKey(), v.getAsString());
            } else {
                params.put(e.getKey(), v.toString());
            }
        }
    }

    private void parseMultipart(String contentType, byte[] body) {
        String boundary = contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            // "--" right after the delimiter closes the body.
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, start);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            int contentStart = headersEnd + 4;
            // The part's content ends with the CRLF that precedes the next delimiter.
            byte[] content = java.util.Arrays.copyOfRange(body, contentStart, Math.max(contentStart, next - 2));
            addPart(headers, content);
            pos = next;
        }
    }

    private void addPart(String headers, byte[] content) {
        String name = "";
        String fileName = null;
        String type = null;
        for (String line : headers.split("\r\n")) {
            String lower = line.toLowerCase();
            if (lower.startsWith("content-disposition:")) {
                Matcher m = PART_NAME.matcher(line.substring(line.indexOf(':') + 1));
                if (m.find()) {
                    name = m.group(1);
                }
                Matcher f = PART_FILE.matcher(line);
                if (f.find()) {
                    fileName = f.group(1);
                }
            } else if (lower.startsWith("content-type:")) {
                type = line.substring(line.indexOf(':') + 1).trim();
            }
        }
        if (fileName != null) {
            file = new FilePart();
            file.fileName = fileName;
            if (type != null) {
                file.contentType = type;
            }
            file.bytes = content;
        } else {
            params.put(name, new String(content, StandardCharsets.UTF_8));
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
