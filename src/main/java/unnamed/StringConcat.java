/*
 * Each method builds a String with +, so a null argument appears as the text "null".
 */
package unnamed;

/** String joins the compiler outlined; each is plain concatenation. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static String concatThree(String first, Object second, Object third) {
        return first + second + third;
    }

    /** The prefix comes second in the call, first in the text. */
    public static String prefixed(Object value, String prefix) {
        // For example, prefixed(5, "id") gives "id5".
        return prefix + value;
    }
}
