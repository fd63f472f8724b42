/*
 * Stand-in for Coil's coil.decode.BitmapFactoryDecoder.Factory, built by the copy CoilImageLoader.
 */
package unnamed;

public final class BitmapFactoryDecoderFactory {
    public BitmapFactoryDecoderFactory() {
    }
}
