/*
 * Stand-in for Okio's JVM system file system (okio.JvmSystemFileSystem, FileSystem.SYSTEM), used by
 * the copy FileFetcher through LocalFileSystem.INSTANCE. Okio's sources and file handles are not
 * available here, so opening a file is not supported.
 */
package unnamed;

public final class FileSystemType extends FileStore {
    FileSystemType() {
    }

    @Override
    public StreamSource openSource(FilePath file) {
        throw new UnsupportedOperationException("Okio sources are not available here");
    }

    @Override
    public RandomAccessHandle openForReading(FilePath file) {
        throw new UnsupportedOperationException("Okio file handles are not available here");
    }
}
