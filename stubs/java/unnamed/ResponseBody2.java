/*
 * Stand-in for the decode step of Coil's coil.decode.BitmapFactoryDecoder, which the copy PermitGate
 * runs while holding a permit of the decoder's parallelism semaphore.
 */
package unnamed;

public interface ResponseBody2 {
    // Decodes the image with the given options; blocking.
    GateResult read(GateOptions options);
}
