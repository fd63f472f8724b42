/*
 * Stand-in for Okio's okio.internal.ResourceFileSystem, as the copy DataStoreFileProvider's kind 4
 * (its class-path roots) reads it.
 */
package unnamed;

import java.io.File;

public abstract class ClasspathConfig {
    // ResourceFileSystem.ROOT: the root of every class-path entry.
    public static final FilePath DEFAULT_SOURCE = new FilePath(new File("/"));

    public ClassLoader classLoader;
    // The file system the class-path entries live on.
    public FileStore fileSystem;
}
