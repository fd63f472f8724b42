/*
 * Stand-in for Coil's coil.request.SuccessResult, as the copy CoilImageLoader applies it.
 */
package unnamed;

public abstract class SuccessResult extends ImageResult {
}
