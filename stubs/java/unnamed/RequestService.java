/*
 * Stand-in for Coil's coil.request.RequestService, used by the copy CoilImageLoader. Building an error
 * result needs the request's error drawables, which the copy's request does not carry, so it is not
 * supported.
 */
package unnamed;

public final class RequestService {
    // The image loader the service belongs to.
    public final Object imageLoader;

    /**
     * systemCallbacks is ignored here, though Coil's RequestService keeps it.
     */
    public RequestService(CoilImageLoader imageLoader, ImageLoaderComponentCallbacks systemCallbacks) {
        this.imageLoader = imageLoader;
    }

    public static ErrorResult errorResult(ImageRequestData request, Throwable throwable) {
        throw new UnsupportedOperationException("Coil error results are not available here");
    }
}
