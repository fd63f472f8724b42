/*
 * Stand-in for Okio's File.toOkioPath() extension, used by the copy FileFetcher.
 */
package unnamed;

import java.io.File;

public final class PathUtils {
    private PathUtils() {
    }

    public static FilePath toPath(File file) {
        return new FilePath(file);
    }
}
