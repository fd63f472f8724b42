package unnamed;

public final class InvertedPixelSource extends PixelSource {
    public final PixelSource delegate;

    public InvertedPixelSource(PixelSource delegate) {
        super(delegate.width, delegate.height);
        this.delegate = delegate;
    }

    @Override
    public final byte[] readPixels() {
        byte[] pixels = this.delegate.readPixels();
        int totalPixels = this.width * this.height;
        byte[] result = new byte[totalPixels];

        // Each value is inverted: 0 becomes 255 and 255 becomes 0.
        for (int index = 0; index < totalPixels; ++index) {
            int pixel = pixels[index] & 255;
            result[index] = (byte) (255 - pixel);
        }

        return result;
    }

    @Override
    public final byte[] readRow(byte[] buffer, int row) {
        byte[] rowData = this.delegate.readRow(buffer, row);
        for (int index = 0; index < this.width; ++index) {
            int pixel = rowData[index] & 255;
            rowData[index] = (byte) (255 - pixel);
        }
        return rowData;
    }

    @Override
    public final boolean isCompressed() {
        return this.delegate.isCompressed();
    }

    @Override
    public final PixelSource slice() {
        return new InvertedPixelSource(this.delegate.slice());
    }
}
