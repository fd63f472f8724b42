/*
 * Stand-in for ZXing's com.google.zxing.oned.rss.expanded.decoders.GeneralAppIdDecoder, used by the
 * copy Gs1DateWeightDecoder. Reading bits needs BitArray access the copies never use, so it is not
 * supported.
 */
package unnamed;

import com.google.zxing.common.BitArray;

public abstract class FieldReader {
    // The bits being decoded (a BitArray).
    public Object information;

    public static int extractNumericValue(int position, int bits, BitArray information) {
        throw new UnsupportedOperationException("ZXing bit access is not available here");
    }
}
