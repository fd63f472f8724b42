/*
 * Stand-in for Okio's File.toOkioPath() extension, called by the copies DataStoreFileProvider and
 * FileFetcher.
 */
package unnamed;

import java.io.File;

public final class FilePaths {
    private FilePaths() {
    }

    public static FilePath fromFile(File file) {
        return new FilePath(file);
    }
}
