/*
 * Stand-in for Coil's coil.disk.RealDiskCache.RealSnapshot, built by the copy NotificationParams
 * around a DiskLruCache snapshot. The copies never read the snapshot back through it.
 */
package unnamed;

public final class SnapshotHandle {
    public SnapshotHandle(SnapshotEntry snapshot) {
    }
}
