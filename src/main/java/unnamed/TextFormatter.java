package unnamed;

/** String joins the compiler outlined; each is plain concatenation. */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static String appendPath(String base, Object tail) {
        return base + tail;
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static String format(String first, Object second) {
        return first + second;
    }

    public static String joinPair(String prefix, String separator, Object first, Object second) {
        return prefix + first + separator + second;
    }
}
