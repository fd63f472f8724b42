/*
 * Stand-in for Okio's FileSystem.SYSTEM field, read by the copy FileFetcher.
 */
package unnamed;

public final class LocalFileSystem {
    public static final FileSystemType INSTANCE = new FileSystemType();

    private LocalFileSystem() {
    }
}
