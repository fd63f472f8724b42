/*
 * Stand-in for Coil's coil.intercept.EngineInterceptor, built by the copy CoilImageLoader as the last
 * interceptor of the chain.
 */
package unnamed;

public final class EngineInterceptor {
    /**
     * The arguments are ignored, and there is no intercept method, which Coil's EngineInterceptor
     * implements.
     */
    public EngineInterceptor(CoilImageLoader imageLoader, ImageLoaderComponentCallbacks systemCallbacks,
            RequestService requestService) {
    }
}
