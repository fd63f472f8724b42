/*
 * Stand-in for Okio's okio.internal.EocdRecord (a zip's end of central directory), built by the copy
 * DataStoreFileProvider. The comment length is taken but never read back.
 */
package unnamed;

public final class CentralDirectoryEnd {
    public final long entryCount;
    public final long centralDirectoryOffset;

    public CentralDirectoryEnd(long entryCount, long centralDirectoryOffset, int commentLength) {
        this.entryCount = entryCount;
        this.centralDirectoryOffset = centralDirectoryOffset;
    }
}
