/*
 * Adapts a SeekableStream to MediaDataSource. It remembers the stream position so that consecutive
 * sequential readAt calls skip the seek, and it reports -1 as the size.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

/**
 * Media data source reading from a seekable stream; the size is unknown.
 */
public final class InputStreamDataSource extends MediaDataSource {

    public long position;
    public final SeekableStream stream;

    public InputStreamDataSource(SeekableStream seekableStream) {
        stream = seekableStream;
    }

    @Override
    public void close() {
    }

    @Override
    public long getSize() {
        return -1;
    }

    @Override
    public int readAt(long offset, byte[] data, int base, int length) {

        InputStream inputStream = stream.inputStream;
        if (length == 0) {
            return 0;
        }

        try {
            if (offset < 0) {
                return -1;
            }
            if (position != offset) {
                // A forward jump past the bytes available from the current position returns -1
                // without seeking. A position of -1, left after a failure, skips this test and
                // forces a seek.
                if (position >= 0 && offset >= position + inputStream.available()) {
                    return -1;
                }
                stream.seek(offset);
                position = offset;
            }

            // Clamps the read to what is available: a request for 4096 bytes with 100 available
            // reads at most 100.
            if (length > inputStream.available()) {
                length = inputStream.available();
            }

            int result = stream.read(data, base, length);
            if (result >= 0) {
                position += result;
                return result;
            }

        } catch (IOException e) {
        }
        // Reached on an IOException or a negative read. Position becomes unknown, so the next call
        // seeks.
        position = -1;
        return -1;
    }
}
