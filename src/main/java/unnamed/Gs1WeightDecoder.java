/*
 * Decodes a 60-bit GS1 field into a GTIN followed by a weight element. The variant byte chooses
 * the application identifier written and how the raw weight is adjusted.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

public final class Gs1WeightDecoder extends AbstractGs1Decoder {
    public final byte variant;

    public Gs1WeightDecoder(BitArray gs1Bits, byte variant) {
        super(gs1Bits);
        this.variant = variant;
    }

    @Override
    public final String parseInformation() throws NotFoundException {
        // Any other bit length means the data is not in this format, reported as
        // NotFoundException.
        if (((BitArray) information).getSize() != 60) {
            throw NotFoundException.getNotFoundInstance();
        }
        StringBuilder stringBuilder = new StringBuilder();

        appendGtin(5, stringBuilder);
        appendWeight(stringBuilder, 45, 15);

        return stringBuilder.toString();
    }

    @Override
    public final void addWeightCode(int weight, StringBuilder buf) {
        switch (variant) {
            case 0:
                buf.append("(3103)");
                break;

            default:
                // Example: for a nonzero variant, raw 12345 is 10000 or more, so the code is
                // "(3203)" and checkWeight yields 2345. Raw 9500 gets "(3202)" and stays 9500.
                if (weight < 10000) {
                    buf.append("(3202)");
                } else {
                    buf.append("(3203)");
                }
                break;
        }
    }

    @Override
    public final int checkWeight(int weight) {
        switch (variant) {
            case 0:
                return weight;
            default:
                if (weight < 10000) {
                    return weight;
                }
                return weight - 10000;
        }
    }
}
