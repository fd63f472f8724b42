/*
 * Stand-in for Okio's okio.ForwardingSource, the base of the copy ErrorTrackingSource (Coil's
 * ExceptionCatchingSource).
 */
package unnamed;

import java.io.IOException;

public abstract class DelegatingSource implements StreamSource {
    /**
     * Private with no accessor, unlike Okio's ForwardingSource, which exposes delegate().
     */
    private final StreamSource delegate;

    public DelegatingSource(StreamSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public long read(DataBuffer sink, long byteCount) {
        return this.delegate.read(sink, byteCount);
    }

    @Override
    public IoTimeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }
}
