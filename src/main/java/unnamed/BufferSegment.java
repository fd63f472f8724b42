/*
 * Manages fixed 8192-byte chunks linked into a circular doubly linked list, where pos up to limit
 * marks the unread bytes. Segments can view one array together through share(). writeTo moves
 * bytes from one segment into another, compacting the receiving segment when its tail lacks room,
 * and only an owner segment may receive them.
 */
package unnamed;

import kotlin.collections.ArraysKt;

public final class BufferSegment {
    public final byte[] data;
    /**
     * Set to true by share(); a shared sink cannot be compacted in writeTo.
     */
    public boolean shared;
    public final boolean owner;
    public BufferSegment next;
    public BufferSegment prev;

    public int pos;
    public int limit;

    public BufferSegment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public BufferSegment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    /**
     * Unlinks this segment from its ring and returns its successor, or null when it was the only
     * member (next points to itself); both links must be set beforehand.
     */
    public final BufferSegment pop() {
        final BufferSegment next = this.next;
        final BufferSegment result = (next == this) ? null : next;
        final BufferSegment prev = this.prev;
        prev.next = this.next;
        final BufferSegment following = this.next;
        following.prev = this.prev;
        this.next = null;
        this.prev = null;
        return result;
    }

    /**
     * This segment must already be linked, because this.next is dereferenced; any old links held
     * by segment are overwritten.
     */
    public final void insertAfter(BufferSegment segment) {
        segment.prev = this;
        segment.next = this.next;
        this.next.prev = segment;
        this.next = segment;
    }

    /**
     * Both views now count as shared, and the returned one is not an owner, so writeTo refuses it
     * as a sink.
     */
    public final BufferSegment share() {
        this.shared = true;
        return new BufferSegment(this.data, this.pos, this.limit, true, false);
    }

    public final void writeTo(BufferSegment sink, int byteCount) {
        byte[] data = sink.data;

        if (sink.owner) {
            int limit = sink.limit;
            if (limit + byteCount > 8192) {
                if (sink.shared) {
                    ErrorReporter.failRequirement();
                    return;
                }

                // This is the size the sink would hold after compaction. Example: with sink pos
                // 3000, limit 8000 and byteCount 2000, the total of 10000 overflows 8192, but 7000
                // fits, so the 5000 unread bytes move to index 0 and the new bytes land at 5000,
                // leaving limit 7000.
                final int bytesBeforePos = limit + byteCount - sink.pos;
                if (bytesBeforePos > 8192) {
                    ErrorReporter.failRequirement();
                    return;
                }

                // Move the sink's unread bytes to the start to make room.
                ArraysKt.copyInto(data, data, 0, sink.pos, limit);
                limit = sink.limit - sink.pos;
                sink.limit = limit;
                sink.pos = 0;
            }

            // Copies from this segment's unread start into the sink's tail, then advances both
            // sides: the sink's limit grows and this pos moves past the bytes taken.
            ArraysKt.copyInto(this.data, data, limit, this.pos, this.pos + byteCount);
            sink.limit += byteCount;
            this.pos += byteCount;
            return;
        }

        Guard.failState("only owner can write");
    }
}
