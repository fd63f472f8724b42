/*
 * Stand-in for Okio's File.toOkioPath() extension as the copy DataStoreFileProvider calls it.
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
