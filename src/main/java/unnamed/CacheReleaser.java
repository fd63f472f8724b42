/*
 * A Closeable handle that releases one lock on a CacheEntry held by a SnapshotStore. When the last
 * lock goes and the entry is marked for removal, the entry is removed.
 */
package unnamed;

import java.io.Closeable;

public final class CacheReleaser implements Closeable {
    public final SnapshotStore owner;
    public final CacheEntry entry;
    public boolean closed;

    public CacheReleaser(SnapshotStore cache, CacheEntry entry) {
        this.owner = cache;
        this.entry = entry;
    }

    @Override
    public final void close() {
        // The closed flag turns a second close into a no-op, so one handle never lowers lockCount
        // twice.
        if (!this.closed) {
            this.closed = true;
            SnapshotStore cache = this.owner;
            synchronized (cache) {
                // Drop the entry once its last lock is released and it is marked for removal.
                CacheEntry entry = this.entry;
                // For example, lockCount 1 with pendingRemoval set drops to 0, and removeEntry
                // runs.
                int count = entry.lockCount - 1;
                entry.lockCount = count;
                if (count == 0 && entry.pendingRemoval) {
                    cache.removeEntry(entry);
                }
            }
            return;
        }
    }
}
