/*
 * Forwards to Kotlin: replace is case-sensitive and replaces every occurrence, and startsWith
 * matches case-insensitively when ignoreCase is true.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's replace and startsWith for Java callers. */
public final class StringExtKt {
    private StringExtKt() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        // For example, replace("a-b-c", "-", "+") gives "a+b+c".
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
