/*
 * Stand-in for Coil's coil.decode.ImageSource, the base of the copy CloseableSource (Coil's
 * FileImageSource) and the source type of the stand-in SourceResult.
 */
package unnamed;

import java.io.Closeable;

public abstract class SourceProvider implements Closeable {
    // The image bytes as a buffered Okio source.
    public abstract ReadableSource source();
}
