/*
 * Stand-in for ZXing's package-private com.google.zxing.pdf417.decoder.DetectionResultColumn, the base
 * of the copy CodewordSelector (its DetectionResultRowIndicatorColumn). The copy named it
 * MapFragmentBinding, a name the app uses for a view binding. Sizing the column needs the bounding
 * box's rows, which the copies never read, so it cannot be built here.
 */
package unnamed;

public abstract class DetectionResultColumn {
    // One slot per image row of the bounding box.
    public Codeword[] items;

    public DetectionResultColumn(CodewordSource boundingBox) {
        throw new UnsupportedOperationException("ZXing PDF417 detection is not available here");
    }
}
