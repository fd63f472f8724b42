/*
 * Two static names for the same Kotlin standard-library extension lookup, so Java callers can use
 * either one with identical results.
 */
package unnamed;

import java.io.File;
import kotlin.io.FilesKt;

/** A file's extension: the text after the last dot of its name, or "". */
public final class FileExtensions {
    private FileExtensions() {
    }

    /**
     * For example, "archive.tar.gz" gives "gz", and "README" gives "".
     */
    public static String extension(File file) {
        return FilesKt.getExtension(file);
    }

    public static String getExtension(File file) {
        return FilesKt.getExtension(file);
    }
}
