/*
 * Stand-in for ZXing's AI01weightDecoder (RSS expanded), the base of the copy FormattedDate (its
 * AI013x0x1xDecoder), with the member names that copy uses. AbstractGs1Decoder is the same ZXing type
 * under the names of the copy Gs1WeightDecoder. Encoding the GTIN and weight reads bits the copies
 * never access, so it is not supported.
 */
package unnamed;

public abstract class ExpandedFieldDecoder {
    // The information bits (a BitField).
    public Object information;
    // The general application-identifier decoder (a FieldReader).
    public Object generalDecoder;

    public ExpandedFieldDecoder(BitField information) {
        this.information = information;
    }

    // parseInformation()
    public abstract String formatDate() throws NotFoundFailure;

    // addWeightCode(buf, weight)
    public abstract void appendCode(int weight, StringBuilder buf);

    // encodeCompressedGtin(buf, currentPos)
    public void appendGtin(int currentPos, StringBuilder buf) {
        throw new UnsupportedOperationException("ZXing bit access is not available here");
    }

    // encodeCompressedWeight(buf, currentPos, weightSize)
    public void appendWeight(StringBuilder buf, int currentPos, int weightSize) {
        throw new UnsupportedOperationException("ZXing bit access is not available here");
    }
}
