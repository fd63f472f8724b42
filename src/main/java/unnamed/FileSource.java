/*
 * Reads bytes from a shared random-access file into a segmented buffer, keeping its own read
 * position so that several sources can read one handle. Each read seeks and reads while holding
 * the handle's monitor. close decrements the handle's open count under its lock and closes the
 * file only when the count reaches zero and closeWhenIdle is set.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class FileSource implements StreamSource {
    /**
     * Set once; a second close does nothing, and later reads go to illegalState.
     */
    public boolean closed;
    public final RandomAccessHandle source;
    /**
     * Absolute file offset of the next read; it advances only by the bytes actually delivered.
     */
    public long position;

    public FileSource(RandomAccessHandle handle, long position) {
        this.source = handle;
        this.position = position;
    }

    @Override
    public final void close() throws IOException {
        RandomAccessHandle handle = this.source;
        if (this.closed) {
            return;
        }
        this.closed = true;
        ReentrantLock lock = handle.lock;
        lock.lock();
        try {
            if (--handle.openCount != 0) {
                return;
            }
            if (!handle.closeWhenIdle) {
                return;
            }
        } finally {
            lock.unlock();
        }
        // Closing inside the handle's monitor keeps the close from interleaving with a read's
        // seek-and-read pair, which holds the same monitor.
        synchronized (handle) {
            handle.file.close();
        }
    }

    @Override
    public final long read(DataBuffer sink, long byteCount) {
        try {
            if (!this.closed) {
                RandomAccessHandle handle = this.source;
                long start = this.position;
                if (byteCount >= 0L) {
                    long end = byteCount + start;
                    long offset = start;
                    long total;
                    while (true) {
                        if (offset < end) {
                            BufferSegment writableSegment = sink.writableSegment(1);
                            byte[] data = writableSegment.data;
                            int limit = writableSegment.limit;
                            // Each chunk is capped by what remains and by the free room in the
                            // segment: a 10000-byte request into a segment with limit 0 reads 8192
                            // now and the remaining 1808 on later passes.
                            int toRead = (int) Math.min(end - offset, 8192 - limit);
                            int bytesRead;
                            synchronized (handle) {
                                // A seek is needed before every chunk because the file pointer is
                                // shared with other users of the handle.
                                handle.file.seek(offset);
                                bytesRead = 0;
                                while (bytesRead < toRead) {
                                    int read = handle.file.read(data, limit + bytesRead, toRead - bytesRead);
                                    if (read != -1) {
                                        bytesRead += read;
                                        continue;
                                    }
                                    // Reaching end of file before any byte of this chunk yields
                                    // -1; a partial chunk keeps its count, and the next pass then
                                    // detects end of file.
                                    if (bytesRead == 0) {
                                        bytesRead = -1;
                                    }
                                    break;
                                }
                            }
                            if (bytesRead != -1) {
                                writableSegment.limit += bytesRead;
                                long count = bytesRead;
                                offset += count;
                                sink.size += count;
                                continue;
                            }
                            // End of file: hand an unused segment back to the pool.
                            if (writableSegment.pos == writableSegment.limit) {
                                sink.head = writableSegment.pop();
                                SegmentRecycler.recycle(writableSegment);
                            }
                            // -1 is returned only when the whole call read nothing; otherwise the
                            // bytes gathered so far are returned and added to position, and a
                            // byteCount of 0 returns 0.
                            if (start == offset) {
                                total = -1L;
                                break;
                            }
                        }
                        total = offset - start;
                        break;
                    }
                    if (total != -1L) {
                        this.position += total;
                    }
                    return total;
                }
                Failures.illegalArgument(TextFormatter.format("byteCount < 0: ", byteCount));
                return 0L;
            }
            Failures.illegalState("closed");
            return 0L;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final IoTimeout timeout() {
        return IoTimeout.NONE;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
