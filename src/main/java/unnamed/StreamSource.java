/*
 * Closeable byte source: read takes a DataBuffer sink and a byte count and returns a long, and
 * timeout gives its IoTimeout.
 */
package unnamed;

import java.io.Closeable;

public interface StreamSource extends Closeable {
    long read(DataBuffer sink, long byteCount);

    IoTimeout timeout();
}
