/*
 * Stand-in for Coil's coil.disk.DiskLruCache.Snapshot as the copy NotificationParams reads it back
 * from the stand-in SnapshotStore.
 */
package unnamed;

public abstract class SnapshotEntry {
}
