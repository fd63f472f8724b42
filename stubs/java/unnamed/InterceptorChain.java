/*
 * Stand-in for Coil's coil.intercept.RealInterceptorChain, built by the copy CoilImageLoader to run a
 * request through its interceptors. Running Coil's interceptors is not supported here.
 */
package unnamed;

import java.util.List;

import coil.EventListener;
import coil.size.Size;

public final class InterceptorChain {
    public InterceptorChain(ImageRequestData request, List interceptors, Size size, EventListener eventListener) {
    }

    /**
     * Always throws here, whereas Coil's chain runs the next interceptor and returns its result.
     */
    public ImageResult proceed(ImageRequestData request) {
        throw new UnsupportedOperationException("Coil interceptor chains are not available here");
    }
}
