/*
 * Stand-in for Coil's coil.memory.RealMemoryCache, read by the copy ImageLoaderComponentCallbacks
 * from the image loader's lazy memory cache.
 */
package unnamed;

public abstract class MemoryCacheValue {
    public BitmapCache cache;
    // The weak cache; its monitor guards the trim.
    public WeakBitmapCache lock;
}
