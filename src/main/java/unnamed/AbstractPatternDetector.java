/*
 * Gives one-dimensional barcode readers scratch counter arrays and static helpers: a proportion
 * test on four run-length counts, and two adjusters that move a single count by one according to
 * its rounding error.
 */
package unnamed;

import com.google.zxing.oned.OneDReader;

public abstract class AbstractPatternDetector extends OneDReader {

    public final int[] decodeFinderCounters = new int[4];

    public final int[] dataCharacterCounters = new int[8];

    public final float[] oddRoundingErrors = new float[4];

    public final float[] evenRoundingErrors = new float[4];

    public final int[] oddCounts = new int[dataCharacterCounters.length / 2];

    public final int[] evenCounts = new int[dataCharacterCounters.length / 2];

    /**
     * Example: {4, 8, 1, 1} gives 12/14 ≈ 0.857, which is inside the range, and max 8 < 10 × min
     * 1, so the result is true. {3, 8, 2, 1} gives 11/14 ≈ 0.786 and fails.
     */
    public static boolean isFinderPattern(int[] counters) {
        int sum = counters[0] + counters[1];
        float ratio = (float) sum / (float)(sum + counters[2] + counters[3]);
        if (ratio >= 0.7916667F && ratio <= 0.89285713F) {
            int max = Integer.MIN_VALUE, min = Integer.MAX_VALUE;
            for (int count : counters) {
                if (count > max) {
                    max = count;
                }
                if (count < min) {
                    min = count;
                }
            }
            return  max < 10 * min;
        }
        return false;
    }

    /**
     * Lowers the count with the smallest variance, taking the earliest index on ties. variances
     * needs at least array.length entries.
     */
    public static void decrement(int[] array, float[] variances) {
        int min = 0;
        float minVariance = variances[0];
        for (int i = 1; i < array.length; ++i) {
            float variance = variances[i];
            if (variance < minVariance) {
                minVariance = variance;
                min = i;
            }
        }
        array[min]--;
    }

    /**
     * Works like decrement but raises the count with the largest variance.
     */
    public static void increment(int[] array, float[] variances) {
        int max = 0;
        float maxVariance = variances[0];
        for (int i = 1; i < array.length; ++i) {
            float variance = variances[i];
            if (variance > maxVariance) {
                maxVariance = variance;
                max = i;
            }
        }
        array[max]++;
    }


}
