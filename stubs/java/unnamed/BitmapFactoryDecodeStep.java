/*
 * Stand-in for the decode step of Coil's coil.decode.BitmapFactoryDecoder (its private
 * BitmapFactory.Options.decode()), which the copy PermitGate runs while holding a permit of the
 * decoder's parallelism semaphore.
 */
package unnamed;

import android.graphics.BitmapFactory;

import coil.decode.DecodeResult;

public interface BitmapFactoryDecodeStep {
    // Decodes the image with the given options; blocking.
    DecodeResult decode(BitmapFactory.Options options);
}
