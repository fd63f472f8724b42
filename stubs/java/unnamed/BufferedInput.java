/*
 * Stand-in for Okio's okio.RealBufferedSource, used by the copy DataStoreFileProvider to read zip
 * records and made by the stand-in SourceBuffers for the copy CloseableSource. Okio's buffering is not
 * available here, so only closing works.
 */
package unnamed;

import java.io.IOException;

public final class BufferedInput implements ReadableSource {
    private final StreamSource source;

    public BufferedInput(StreamSource source) {
        this.source = source;
    }

    // readIntLe()
    public int readInt32() {
        throw new UnsupportedOperationException("Okio buffered reads are not available here");
    }

    // readShortLe()
    public short readInt16() {
        throw new UnsupportedOperationException("Okio buffered reads are not available here");
    }

    // readLongLe()
    public long readInt64() {
        throw new UnsupportedOperationException("Okio buffered reads are not available here");
    }

    public void skip(long byteCount) {
        throw new UnsupportedOperationException("Okio buffered reads are not available here");
    }

    // Reads and drops byteCount bytes (the zip comment).
    public void consumeBytes(int byteCount) {
        throw new UnsupportedOperationException("Okio buffered reads are not available here");
    }

    @Override
    public long read(DataBuffer sink, long byteCount) {
        throw new UnsupportedOperationException("Okio buffered reads are not available here");
    }

    @Override
    public IoTimeout timeout() {
        return this.source.timeout();
    }

    @Override
    public void close() throws IOException {
        this.source.close();
    }
}
