/*
 * Stand-in for Coil's coil.decode.BitmapFactoryDecoder.Factory (R8 name fg), built by the copy
 * CoilImageLoader.
 */
package unnamed;

public final class fg {
    public fg() {
    }
}
