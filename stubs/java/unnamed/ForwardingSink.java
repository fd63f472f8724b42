/*
 * Stand-in for Okio's okio.ForwardingSink, the base of the copy FaultTolerantSink (Coil's
 * FaultHidingSink).
 */
package unnamed;

import java.io.IOException;

public abstract class ForwardingSink implements Sink {
    /**
     * Private with no accessor, unlike Okio's ForwardingSink, which exposes delegate().
     */
    private final Sink delegate;

    public ForwardingSink(Sink delegate) {
        this.delegate = delegate;
    }

    @Override
    public void write(DataBuffer source, long byteCount) throws IOException {
        this.delegate.write(source, byteCount);
    }

    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }
}
