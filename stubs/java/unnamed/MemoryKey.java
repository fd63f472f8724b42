/*
 * Stand-in for Coil's coil.memory.MemoryCache.Key, the key type of the stand-ins BitmapCache and
 * WeakBitmapCache as the copy NotificationParams uses them.
 */
package unnamed;

public abstract class MemoryKey {
}
