/*
 * Stand-in for Okio's okio.internal zip helpers (ZipFiles.kt), used by the copy DataStoreFileProvider.
 * Parsing central-directory entries and indexing them is not available here.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

public final class ZipSupport {
    private ZipSupport() {
    }

    // Okio's Int.hex: "0x" and the lowercase hex digits.
    public static String toHex(int value) {
        return "0x" + Integer.toHexString(value);
    }

    // readEntry(): one central-directory entry.
    public static ZipEntryInfo readEntry(BufferedInput input) {
        throw new UnsupportedOperationException("Okio zip entries are not available here");
    }

    // buildIndex(entries): the entries by path, with their parent directories.
    public static LinkedHashMap buildIndex(List entries) {
        throw new UnsupportedOperationException("Okio zip indexes are not available here");
    }
}
