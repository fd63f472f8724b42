/*
 * Stand-in for ZXing's AI01weightDecoder (RSS expanded), the base of the copy Gs1WeightDecoder (its
 * AI013103decoder/AI01320xDecoder), with the member names that copy uses. ExpandedFieldDecoder is the
 * same ZXing type under the names of the copy FormattedDate. Encoding the GTIN and weight reads bits
 * the copies never access, so it is not supported.
 */
package unnamed;

public abstract class AbstractGs1Decoder {
    // The information bits (a BitField).
    public Object information;

    public AbstractGs1Decoder(BitField information) {
        this.information = information;
    }

    public abstract String parseInformation() throws NotFoundFailure;

    public abstract void addWeightCode(int weight, StringBuilder buf);

    public abstract int checkWeight(int weight);

    // encodeCompressedGtin(buf, currentPos)
    public void appendGtin(int currentPos, StringBuilder buf) {
        throw new UnsupportedOperationException("ZXing bit access is not available here");
    }

    // encodeCompressedWeight(buf, currentPos, weightSize)
    public void appendWeight(StringBuilder buf, int currentPos, int weightSize) {
        throw new UnsupportedOperationException("ZXing bit access is not available here");
    }
}
