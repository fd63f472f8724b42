/*
 * Turns an 84-bit GS1 field into text. It appends a GTIN section, then a weight read from bit 48
 * over 20 bits, then an optional date read from bit 68 over 16 bits. The date section, when
 * present, is the label in parentheses followed by two digits each for year, month and day.
 * addWeightCode writes the prefix and the weight's leading digits in parentheses.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

public final class Gs1DateWeightDecoder extends AbstractGs1Decoder {
    public final String label;
    public final String prefix;

    public Gs1DateWeightDecoder(BitArray information, String prefix, String label) {
        super(information);
        this.label = label;
        this.prefix = prefix;
    }

    @Override
    public String parseInformation() throws NotFoundException {
        StringBuilder buf = new StringBuilder();
        // Only 84-bit fields are accepted; any other size fails.
        if (((BitArray) information).getSize() != 84) throw NotFoundException.getNotFoundInstance();

        appendGtin(8, buf);
        appendWeight(buf, 48, 20);
        // 38400 means no date. Otherwise encodedDate = (year*12 + month-1)*32 + day; for example
        // 1000 gives year 2, month 8, day 8, printed "020808".
        int encodedDate = FieldReader.extractNumericValue(68, 16, (BitArray) ((FieldReader) generalDecoder).information);
        if (encodedDate != 38400) {
            buf.append('(');
            buf.append(label);
            buf.append(')');

            int day = encodedDate % 32;
            encodedDate /= 32;
            int month = encodedDate % 12 + 1;
            int year = encodedDate / 12;
            // Each part is padded to at least two digits. The 16-bit maximum, 65535, gives year
            // 170, which prints as three digits.
            if (year / 10 == 0) buf.append('0');
            buf.append(year);

            if (month / 10 == 0) buf.append('0');
            buf.append(month);

            if (day / 10 == 0) buf.append('0');
            buf.append(day);
        }
        return buf.toString();
    }

    @Override
    public void addWeightCode(int weight, StringBuilder buf) {
        // The prefix and the digit are wrapped together in one pair of parentheses.
        buf.append('(');
        buf.append(prefix);
        // Integer division keeps only the leading digits; for example 345678 appends 3.
        buf.append(weight / 100000);
        buf.append(')');
    }
}
