/*
 * Wraps an input stream and lets at most 1048577 bytes through. read, skip and available each
 * count against a remaining budget, and mark/reset save and restore that budget together with the
 * underlying position.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    /**
     * A value of -1 means no mark has been set, and reset() rejects it.
     */
    public long mark = -1;
    public long remaining = 1048577;

    public LimitedInputStream(InputStream inputStream) {
        super(inputStream);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int available() throws IOException {
        return (int) Math.min(in.available(), this.remaining);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void mark(int readLimit) {
        in.mark(readLimit);
        // The budget at the mark is saved so that reset() rewinds the count together with the
        // stream.
        this.mark = this.remaining;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void reset() throws IOException {
        // Lack of mark support is reported before a missing mark.
        if (!in.markSupported()) {
            throw new IOException("Mark not supported");
        } else if (this.mark != -1) {
            in.reset();
            this.remaining = this.mark;
        } else {
            throw new IOException("Mark not set");
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long count) throws IOException {
        // At most the remaining budget is requested. Only the bytes actually skipped are
        // subtracted.
        long skip = in.skip(Math.min(count, this.remaining));
        this.remaining -= skip;
        return skip;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        long left = this.remaining;
        // Once the budget is spent, end of stream is reported without reading the wrapped stream.
        if (left == 0) {
            return -1;
        }
        int read = in.read();
        if (read != -1) {
            this.remaining = left - 1;
        }
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        long left = this.remaining;
        if (left == 0) {
            return -1;
        }
        // The request is clamped to the budget. With 10 bytes left and a length of 4096, only 10
        // are asked for, and the next call returns -1. The cast cannot overflow because the result
        // is at most length.
        int min = (int) Math.min(length, left);
        int read = in.read(buffer, offset, min);
        if (read != -1) {
            this.remaining -= read;
        }
        return read;
    }
}
