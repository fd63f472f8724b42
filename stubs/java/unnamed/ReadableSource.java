/*
 * Stand-in for Okio's okio.BufferedSource, returned by the copy CloseableSource (through the
 * stand-in SourceProvider).
 */
package unnamed;

public interface ReadableSource extends StreamSource {
}
