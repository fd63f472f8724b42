/*
 * Stand-in for Coil's coil.fetch.HttpUriFetcher.Factory, built by the copy CoilImageLoader from the
 * lazy OkHttp call factory and the lazy disk cache.
 */
package unnamed;

import kotlin.Lazy;

public final class HttpUriFetcherFactory {
    /**
     * Both lazies are dropped here, whereas Coil's factory keeps them for the fetchers it creates.
     */
    public HttpUriFetcherFactory(Lazy callFactory, Lazy diskCache) {
    }
}
