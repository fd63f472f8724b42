/*
 * Stand-in for Coil's coil.request.RequestService (R8 name k01), used by the copy CoilImageLoader.
 * Building an error result needs the request's error drawables, which the copy's request does not
 * carry, so it is not supported.
 */
package unnamed;

public final class k01 {
    // The image loader the service belongs to.
    public final Object b;

    public k01(CoilImageLoader imageLoader, ImageLoaderComponentCallbacks systemCallbacks) {
        this.b = imageLoader;
    }

    // RequestService.errorResult(request, throwable).
    public static y20 c(ImageRequestData request, Throwable throwable) {
        throw new UnsupportedOperationException("Coil error results are not available here");
    }
}
