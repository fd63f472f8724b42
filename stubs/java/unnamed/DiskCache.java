/*
 * Stand-in for Coil's coil.disk.RealDiskCache, built by the copy DiskCacheBuilder. Nothing in the
 * copies reads or writes through it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DiskCache {
    /**
     * All arguments are ignored, whereas Coil's RealDiskCache builds its cache in the directory,
     * capped at maxSize.
     */
    public DiskCache(long maxSize, CoroutineDispatcher cleanupDispatcher, FileStore fileSystem, FilePath directory) {
    }
}
