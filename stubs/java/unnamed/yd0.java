/*
 * Stand-in for Coil's coil.fetch.HttpUriFetcher.Factory (R8 name yd0), built by the copy
 * CoilImageLoader from the lazy call factory and the lazy disk cache.
 */
package unnamed;

import kotlin.Lazy;

public final class yd0 {
    public yd0(vj0 callFactory, Lazy diskCache) {
    }
}
