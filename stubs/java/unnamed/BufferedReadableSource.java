/*
 * Stand-in for Okio's okio.RealBufferedSource, the buffered source the copy CloseableSource caches.
 */
package unnamed;

public interface BufferedReadableSource extends ReadableSource {
}
