/*
 * Parses decimal integers: "42" gives 42, while "4.2", "" and "3000000000" give null.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's toIntOrNull for Java callers: null when the text is not a whole number. */
public final class NumberParsing {
    private NumberParsing() {
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
