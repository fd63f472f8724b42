/*
 * Builds a static int table, sized by the entries from TextFormatter.entriesFor(8), that maps
 * indices 0 to 7 to the numbers 1 to 8.
 */
package unnamed;

public abstract class IndexMap {
    public static final int[] ORDER;

    static {
        int length = TextFormatter.entriesFor(8).length;
        int[] order = new int[length];
        order[0] = 1;
        order[1] = 2;
        // The mapping is not in index order; for example ORDER[6] is 3 and ORDER[2] is 4. Slots
        // past 7 stay 0, and fewer than 8 entries would throw during class initialization.
        order[6] = 3;
        order[2] = 4;
        order[3] = 5;
        order[4] = 6;
        order[5] = 7;
        order[7] = 8;
        ORDER = order;
    }
}
