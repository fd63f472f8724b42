/*
 * Stand-in for Okio's okio.Path, used by the copies FileFetcher, CloseableSource, DiskCacheBuilder
 * and DataStoreFileProvider. It wraps a java.io.File, which is all a local path needs here.
 */
package unnamed;

import java.io.File;

public final class FilePath {
    // Okio's Path.DIRECTORY_SEPARATOR.
    public static final String SEPARATOR = File.separator;

    private final File file;

    FilePath(File file) {
        this.file = file;
    }

    public File toFile() {
        return this.file;
    }
}
