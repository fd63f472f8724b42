/*
 * Stand-in for Kotlin's String.startsWith(prefix, ignoreCase) as the Okio branch of the copy
 * DataStoreFileProvider calls it; Kotlin's own function does the work.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class TextMatch {
    private TextMatch() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
