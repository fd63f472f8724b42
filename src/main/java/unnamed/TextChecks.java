/*
 * Static forwards of the blank and empty checks to StringUtils, so Java callers need no instance
 * or receiver.
 */
package unnamed;

/** Kotlin's string checks under another name the screens use. */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringUtils.isBlank(text);
    }

    public static boolean isEmpty(CharSequence text) {
        return StringUtils.isEmpty(text);
    }
}
