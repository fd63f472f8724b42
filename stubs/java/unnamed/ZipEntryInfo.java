/*
 * Stand-in for Okio's okio.internal.ZipEntry, read by the copy DataStoreFileProvider.
 */
package unnamed;

public abstract class ZipEntryInfo {
    // Offset of the entry's local header in the zip file.
    public long localHeaderOffset;
    // The entry's path inside the zip.
    public FilePath path;
}
