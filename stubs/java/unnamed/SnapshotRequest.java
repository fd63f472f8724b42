/*
 * Stand-in for Coil's coil.disk.DiskLruCache.Editor, used by the copy NotificationParams to commit an
 * edit and read the entry back.
 */
package unnamed;

public abstract class SnapshotRequest {
    // The entry being edited (DiskLruCache.Entry, which holds its key).
    public Object keySource;
    // The DiskLruCache the editor belongs to (a SnapshotStore).
    public Object store;

    // DiskLruCache.Editor.complete(success): publishes or discards the written files.
    public abstract void prepare(boolean success);
}
