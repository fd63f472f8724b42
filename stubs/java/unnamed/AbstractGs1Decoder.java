/*
 * Stand-in for ZXing's AI01weightDecoder (RSS expanded; package-private in ZXing), the base of the
 * copies Gs1WeightDecoder (its AI013103decoder/AI01320xDecoder) and Gs1DateWeightDecoder (its
 * AI013x0x1xDecoder), with the member names they use. Encoding the GTIN and weight reads bits the
 * copies never access, so it is not supported.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

public abstract class AbstractGs1Decoder {
    // The information bits (a BitArray).
    public Object information;
    // The general application-identifier decoder (a FieldReader).
    public Object generalDecoder;

    public AbstractGs1Decoder(BitArray information) {
        this.information = information;
    }

    public abstract String parseInformation() throws NotFoundException;

    public abstract void addWeightCode(int weight, StringBuilder buf);

    // The weight as encoded; the decoders with a date (Gs1DateWeightDecoder) keep it unchanged.
    public int checkWeight(int weight) {
        return weight;
    }

    // encodeCompressedGtin(buf, currentPos)
    public void appendGtin(int currentPos, StringBuilder buf) {
        // ZXing's encodeCompressedGtin appends the AI and the GTIN with its check digit, whereas
        // this stub always throws.
        throw new UnsupportedOperationException("ZXing bit access is not available here");
    }

    // encodeCompressedWeight(buf, currentPos, weightSize)
    public void appendWeight(StringBuilder buf, int currentPos, int weightSize) {
        // ZXing appends the weight here; this stub throws instead.
        throw new UnsupportedOperationException("ZXing bit access is not available here");
    }
}
