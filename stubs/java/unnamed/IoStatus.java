/*
 * Stand-in for Coil's coil.disk.DiskLruCache as the Coil branch of the copy ActionHandler (case 2,
 * the journal writer's error callback) sees it. SnapshotStore extends it with what CacheReleaser and
 * NotificationParams call on the same cache.
 */
package unnamed;

public abstract class IoStatus {
    // DiskLruCache.hasJournalErrors: the journal could not be written.
    public boolean hasError;
}
