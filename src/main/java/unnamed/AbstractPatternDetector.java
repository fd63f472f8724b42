package unnamed;

public abstract class AbstractPatternDetector extends Detector {

    public final int[] stateCounts = new int[4];

    public final int[] counts = new int[8];

    public final float[] ratios = new float[4];

    public final float[] distances = new float[4];

    public final int[] leftHalf = new int[counts.length / 2];

    public final int[] rightHalf = new int[counts.length / 2];

    public static boolean isFinderRatio(int[] counts) {
        int sum = counts[0] + counts[1];
        float ratio = (float) sum / (float)(sum + counts[2] + counts[3]);
        if (ratio >= 0.7916667F && ratio <= 0.89285713F) {
            int max = Integer.MIN_VALUE, min = Integer.MAX_VALUE;
            for (int supp : counts) {
                if (supp > max) {
                    max = supp;
                }
                if (supp < min) {
                    min = supp;
                }
            }
            return  max < 10 * min;
        }
        return false;
    }

    public static void decrementMin(int[] counts, float[] variances) {
        int min = 0;
        float minVariance = variances[0];
        for (int i = 1; i < counts.length; ++i) {
            float variance = variances[i];
            if (variance < minVariance) {
                minVariance = variance;
                min = i;
            }
        }
        counts[min]--;
    }

    public static void incrementMax(int[] counts, float[] variances) {
        int max = 0;
        float maxVariance = variances[0];
        for (int i = 1; i < counts.length; ++i) {
            float variance = variances[i];
            if (variance > maxVariance) {
                maxVariance = variance;
                max = i;
            }
        }
        counts[max]++;
    }


}
