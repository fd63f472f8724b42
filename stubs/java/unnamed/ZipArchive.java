/*
 * Stand-in for Okio's okio.ZipFileSystem, built by the copy DataStoreFileProvider over a class-path
 * jar. Reading zip entries is not available here.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ZipArchive extends FileStore {
    /**
     * Arguments are ignored; Okio's ZipFileSystem keeps them to read entries.
     */
    public ZipArchive(FilePath zipPath, FileStore fileSystem, LinkedHashMap entries) {
    }

    @Override
    public StreamSource openSource(FilePath file) {
        throw new UnsupportedOperationException("Okio zip file systems are not available here");
    }

    @Override
    public RandomAccessHandle openForReading(FilePath file) {
        throw new UnsupportedOperationException("Okio zip file systems are not available here");
    }
}
