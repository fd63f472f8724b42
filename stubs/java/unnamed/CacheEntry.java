/*
 * Stand-in for Coil's coil.disk.DiskLruCache.Entry, used by the copy CacheReleaser; the copy
 * NotificationParams names it as the (always null) result of its strong-memory-cache lookup, and
 * reads an editor's entry key.
 */
package unnamed;

public abstract class CacheEntry {
    public String key;
    // Open snapshots reading this entry.
    public int lockCount;
    // Set when the entry was removed while snapshots were open; it is dropped when the last closes.
    public boolean pendingRemoval;
}
