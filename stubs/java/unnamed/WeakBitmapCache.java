/*
 * Stand-in for Coil's coil.memory.WeakMemoryCache, used by the copies NotificationParams (put) and
 * ImageLoaderComponentCallbacks (the trim it does under the cache's lock).
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public interface WeakBitmapCache {
    void put(MemoryKey key, Bitmap bitmap, Map extras, int size);

    // RealWeakMemoryCache.cleanUp(): drops entries whose bitmaps were collected.
    void trim();
}
