/*
 * Stand-in for Okio's Source.buffer() extension, used by the copy CloseableSource.
 */
package unnamed;

public final class SourceBuffers {
    private SourceBuffers() {
    }

    public static BufferedInput buffer(StreamSource source) {
        return new BufferedInput(source);
    }
}
