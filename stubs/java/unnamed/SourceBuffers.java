/*
 * Stand-in for Okio's Source.buffer() extension, used by the copy CloseableSource. Okio's buffered
 * source is not available here.
 */
package unnamed;

public final class SourceBuffers {
    private SourceBuffers() {
    }

    public static BufferedReadableSource buffer(StreamSource source) {
        throw new UnsupportedOperationException("Okio buffered sources are not available here");
    }
}
