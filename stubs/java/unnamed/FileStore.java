/*
 * Stand-in for Okio's okio.FileSystem, used by the copies CloseableSource and DiskCacheBuilder (as the
 * file system of Coil's FileImageSource and DiskCache) and DataStoreFileProvider (the zip file
 * system of Okio's ResourceFileSystem).
 */
package unnamed;

import java.io.IOException;

public abstract class FileStore {
    // Okio's FileSystem.source(path): a source reading the file from its start.
    public abstract StreamSource openSource(FilePath file);

    // Okio's FileSystem.openReadOnly(path): a random-access handle on the file.
    public abstract RandomAccessHandle openForReading(FilePath file) throws IOException;
}
