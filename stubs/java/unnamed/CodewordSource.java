/*
 * Stand-in for ZXing's com.google.zxing.pdf417.decoder.BoundingBox, handed to the copy
 * CodewordSelector.
 */
package unnamed;

public abstract class CodewordSource {
}
