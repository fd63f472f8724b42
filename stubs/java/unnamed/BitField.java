/*
 * Stand-in for ZXing's com.google.zxing.common.BitArray, the information bits of the copies
 * FormattedDate and Gs1WeightDecoder.
 */
package unnamed;

public abstract class BitField {
    // Number of bits.
    public int size;
}
