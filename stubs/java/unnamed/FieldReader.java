/*
 * Stand-in for ZXing's com.google.zxing.oned.rss.expanded.decoders.GeneralAppIdDecoder, used by the
 * copy FormattedDate. Reading bits needs BitArray access the copies never use, so it is not supported.
 */
package unnamed;

public abstract class FieldReader {
    // The bits being decoded (a BitField).
    public Object information;

    public static int extractNumericValue(int position, int bits, BitField information) {
        throw new UnsupportedOperationException("ZXing bit access is not available here");
    }
}
