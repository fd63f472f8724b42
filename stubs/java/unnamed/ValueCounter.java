/*
 * Stand-in for ZXing's com.google.zxing.pdf417.decoder.BarcodeValue, used by the copy
 * CodewordSelector: counts the values seen and reports those seen most often.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ValueCounter {
    private final Map<Integer, Integer> counts = new HashMap<>();

    public ValueCounter() {
    }

    public void record(int value) {
        this.counts.merge(value, 1, Integer::sum);
    }

    // The values with the highest count, in no particular order; empty if none was recorded.
    public int[] topValues() {
        int max = -1;
        int found = 0;
        int[] result = new int[this.counts.size()];
        for (Map.Entry<Integer, Integer> entry : this.counts.entrySet()) {
            if (entry.getValue() > max) {
                max = entry.getValue();
                found = 0;
            }
            if (entry.getValue() == max) {
                result[found++] = entry.getKey();
            }
        }
        int[] top = new int[found];
        System.arraycopy(result, 0, top, 0, found);
        return top;
    }
}
