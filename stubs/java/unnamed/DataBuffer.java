/*
 * Stand-in for Okio's internal okio.Buffer, used by the copies StreamSource, ErrorTrackingSource,
 * FaultTolerantSink and FileSource (and by the stand-ins Sink, ForwardingSink, DelegatingSource).
 * Only the members those copies call.
 */
package unnamed;

public abstract class DataBuffer {
    // Number of readable bytes, kept by the buffer and bumped by FileSource as it fills segments.
    public long size;

    // The first segment of the buffer's circular list, null when it is empty.
    public BufferSegment head;

    // The tail segment with room for at least minimumCapacity bytes, added when the tail is full.
    public abstract BufferSegment writableSegment(int minimumCapacity);

    // Drops byteCount bytes from the head of the buffer.
    public abstract void skip(long byteCount);
}
