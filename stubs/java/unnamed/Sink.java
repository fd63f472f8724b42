/*
 * Stand-in for Okio's okio.Sink, the delegate type of the stand-in ForwardingSink that the copy
 * FaultTolerantSink extends.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface Sink extends Closeable, Flushable {
    // Moves byteCount bytes from source into this sink.
    void write(DataBuffer source, long byteCount) throws IOException;
}
