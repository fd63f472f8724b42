/*
 * Static string joins built with Java's + operator, plus a builder of the int array 1..count. A
 * null argument is written as "null" and does not throw.
 */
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
        // Example: joinPair("id=", "/", 5, 7) gives "id=5/7"; nothing is appended after second.
        return prefix + first + separator + second;
    }

    /**
     * values() of an enum the shrinker unboxed to ints: each entry is its ordinal + 1, so an enum
     * of count entries gives 1..count. IndexMap sizes its switch map by it.
     */
    public static int[] entriesFor(int count) {
        // A count of 0 gives an empty array, and a negative count throws
        // NegativeArraySizeException.
        int[] entries = new int[count];
        for (int i = 0; i < count; i++) {
            entries[i] = i + 1;
        }
        return entries;
    }
}
