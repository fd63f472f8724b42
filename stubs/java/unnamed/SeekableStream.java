/*
 * Stand-in for androidx.exifinterface's SeekableByteOrderedDataInputStream (package-private there):
 * the wrapped input stream, read() and seek(). Used by the exifinterface copy
 * InputStreamDataSource.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public abstract class SeekableStream {
    public InputStream inputStream;

    public abstract int read(byte[] buffer, int offset, int length) throws IOException;

    public abstract void seek(long position) throws IOException;
}
