/*
 * Stand-in for Coil's coil.disk.DiskLruCache, used by the copies CacheReleaser (a snapshot releasing
 * its entry), NotificationParams (an editor committing and reading its entry back) and ActionHandler
 * (case 2, the journal writer's error callback).
 */
package unnamed;

public abstract class SnapshotStore {
    // DiskLruCache.hasJournalErrors: the journal could not be written.
    public boolean hasError;

    // Deletes the entry's files and forgets it; called with this store's monitor held.
    public abstract void removeEntry(CacheEntry entry);

    // A snapshot of the entry stored under key, or null; called with this store's monitor held.
    public abstract SnapshotEntry findEntry(String key);
}
