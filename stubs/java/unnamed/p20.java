/*
 * Stand-in for Coil's coil.intercept.EngineInterceptor (R8 name p20), built by the copy
 * CoilImageLoader as the last interceptor of the chain.
 */
package unnamed;

public final class p20 {
    public p20(CoilImageLoader imageLoader, ImageLoaderComponentCallbacks systemCallbacks, k01 requestService) {
    }
}
