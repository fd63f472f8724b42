/*
 * Stand-in for Okio's ResourceFileSystem.keepPath, used by the copy DataStoreFileProvider: class files
 * are not served as resources.
 */
package unnamed;

import java.util.Locale;

public final class ResourceFilter {
    private ResourceFilter() {
    }

    public static boolean keepPath(FilePath path) {
        return !path.toFile().getName().toLowerCase(Locale.ROOT).endsWith(".class");
    }
}
