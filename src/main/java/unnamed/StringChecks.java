/*
 * isBlank goes through StringUtils, so null counts as blank. contains forwards to Kotlin, and
 * ignoreCase turns on case-insensitive matching.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string checks under another name the screens use. */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringUtils.isBlank(text);
    }

    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }
}
