/*
 * Wraps a StreamSource and records the exception from any failing read in error, then rethrows it
 * unchanged. Callers can inspect error after a failure.
 */
package unnamed;

public final class ErrorTrackingSource extends DelegatingSource {
    // Last exception thrown while reading.
    public Exception error;

    public ErrorTrackingSource(StreamSource source) {
        super(source);
    }

    @Override
    public final long read(DataBuffer sink, long byteCount) {
        try {
            return super.read(sink, byteCount);
        } catch (Exception e) {
            this.error = e;
            throw e;
        }
    }

}
