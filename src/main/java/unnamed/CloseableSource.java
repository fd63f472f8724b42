/*
 * Lazily opens the file from the file store and buffers it on the first source() call, then hands
 * back that same buffered input on later calls. close() marks the object closed, quietly closes
 * the buffer if one was opened, and quietly closes the extra resource if there is one. Both
 * methods are synchronized, so a lazy open and a close cannot interleave.
 */
package unnamed;

import java.io.Closeable;

public final class CloseableSource extends SourceProvider {
    public BufferedInput bufferedSource;
    public final FileStore fileSystem;
    public final FilePath file;
    public final Closeable resource;
    public boolean closed;
    public final String path;

    public CloseableSource(FilePath file, FileStore fileSystem, String path, Closeable resource) {
        this.file = file;
        this.fileSystem = fileSystem;
        this.path = path;
        this.resource = resource;
    }

    @Override
    public synchronized ReadableSource source() {
        // Once close() has run, every later call throws, even if a buffer had already been opened.
        if(this.closed) {
            throw new IllegalStateException("closed");
        } else {
            BufferedInput result = this.bufferedSource;
            if(result == null) {
                FileStore storage = this.fileSystem;
                FilePath sourceFile = this.file;
                result = SourceBuffers.buffer(storage.openSource(sourceFile));
                this.bufferedSource = result;
            }

            return result;
        }
    }

    @Override
    public synchronized void close() {
        this.closed = true;
        BufferedInput source = this.bufferedSource;
        if(source != null) {
            IoUtils.closeQuietly(source);
        }

        if(this.resource != null) {
            IoUtils.closeQuietly(this.resource);
        }

    }
}
