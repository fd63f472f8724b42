/*
 * Stand-in for ZXing's com.google.zxing.LuminanceSource, the base of the copy InvertedPixelSource
 * (ZXing's InvertedLuminanceSource), with the member names that copy uses.
 */
package unnamed;

public abstract class PixelSource {
    public final int width;
    public final int height;

    protected PixelSource(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // getMatrix(): the luminance of every pixel, row by row.
    public abstract byte[] readPixels();

    // getRow(y, row)
    public abstract byte[] readRow(byte[] buffer, int row);

    // One of ZXing's capability checks (isCropSupported or isRotateSupported).
    public abstract boolean isCompressed();

    // The matching transformed source (ZXing's rotateCounterClockwise).
    public abstract PixelSource slice();
}
