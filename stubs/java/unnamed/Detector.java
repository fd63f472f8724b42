/*
 * Stand-in for ZXing's com.google.zxing.oned.OneDReader, the base of the copy AbstractPatternDetector
 * (ZXing's AbstractRSSReader).
 */
package unnamed;

public abstract class Detector {
}
