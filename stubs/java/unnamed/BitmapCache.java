/*
 * Stand-in for Coil's coil.memory.StrongMemoryCache, implemented by the copy NotificationParams (its
 * EmptyStrongMemoryCache branch) and trimmed by the copy ImageLoaderComponentCallbacks.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public interface BitmapCache {
    void applyBitmap(MemoryKey key, Bitmap bitmap, Map extras);

    CacheEntry findTarget(MemoryKey key);

    // Drops entries as ComponentCallbacks2 trim level asks; the empty cache has nothing to drop.
    default void trimMemory(int level) {
    }
}
