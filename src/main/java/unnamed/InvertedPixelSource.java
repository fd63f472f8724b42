/*
 * Presents a zxing LuminanceSource with every luminance value inverted, so that v becomes 255 − v.
 * Full matrices, single rows and counter-clockwise rotations are all read from the wrapped source
 * and inverted on the way out.
 */
package unnamed;

import com.google.zxing.LuminanceSource;

public final class InvertedPixelSource extends LuminanceSource {
    public final LuminanceSource delegate;

    public InvertedPixelSource(LuminanceSource delegate) {
        super(delegate.getWidth(), delegate.getHeight());
        this.delegate = delegate;
    }

    @Override
    public final byte[] getMatrix() {
        byte[] pixels = this.delegate.getMatrix();
        int totalPixels = this.getWidth() * this.getHeight();
        byte[] result = new byte[totalPixels];

        // Each value is inverted: 0 becomes 255 and 255 becomes 0.
        for (int index = 0; index < totalPixels; ++index) {
            // & 255 reads the signed byte as 0–255. For example, byte -56 is read as 200 and
            // stored as 55.
            int pixel = pixels[index] & 255;
            result[index] = (byte) (255 - pixel);
        }

        return result;
    }

    @Override
    public final byte[] getRow(int row, byte[] buffer) {
        // The array returned by the delegate is inverted in place. If the delegate filled and
        // returned the caller's buffer, that buffer itself is changed.
        byte[] rowData = this.delegate.getRow(row, buffer);
        for (int index = 0; index < this.getWidth(); ++index) {
            int pixel = rowData[index] & 255;
            rowData[index] = (byte) (255 - pixel);
        }
        return rowData;
    }

    @Override
    public final boolean isRotateSupported() {
        return this.delegate.isRotateSupported();
    }

    @Override
    public final LuminanceSource rotateCounterClockwise() {
        // The original source is rotated and then wrapped again, so the rotated view stays
        // inverted.
        return new InvertedPixelSource(this.delegate.rotateCounterClockwise());
    }
}
