/*
 * Stand-in for Coil's coil.request.ErrorResult, as the copy CoilImageLoader applies it.
 */
package unnamed;

public abstract class ErrorResult extends ImageResult {
}
