/*
 * Stand-in for Okio's okio.FileHandle (JvmFileHandle), used by the copies DataStoreFileProvider
 * (size, sourceAt, close) and FileSource (the open-source count, its lock and the underlying file).
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public abstract class RandomAccessHandle implements Closeable {
    // Set once the handle is closed; the file itself closes when the last source is closed.
    public boolean closeWhenIdle;
    public RandomAccessFile file;
    public final ReentrantLock lock = new ReentrantLock();
    // Sources opened on this handle and not yet closed.
    public int openCount;

    public abstract long size() throws IOException;

    // A source reading the file from fileOffset.
    public abstract StreamSource sourceAt(long fileOffset) throws IOException;

    @Override
    public abstract void close() throws IOException;
}
