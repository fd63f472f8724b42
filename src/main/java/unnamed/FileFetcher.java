/*
 * Supplies a local file to the coil loader as a CloseableSource over its path on the local file
 * system. The result carries a MIME type looked up from the file extension and DISK as its cache
 * level.
 */
package unnamed;

import android.webkit.MimeTypeMap;

import java.io.File;
import coil.fetch.Fetcher;
import kotlin.coroutines.Continuation;
import kotlin.io.FilesKt;

public final class FileFetcher implements Fetcher {
    public final File file;

    public FileFetcher(File file) {
        this.file = file;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        String separator = FilePath.SEPARATOR;
        FilePath path = FilePaths.fromFile(this.file);
        FileSystemType fileSystem = LocalFileSystem.INSTANCE;
        CloseableSource dataSource = new CloseableSource(path, fileSystem, null, null);
        File file = this.file;
        // MimeTypeMap returns null for an unknown or missing extension, so mimeType may be null.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FilesKt.getExtension(file));
        return new SourceResult(dataSource, mimeType, CacheLevel.DISK);
    }
}
