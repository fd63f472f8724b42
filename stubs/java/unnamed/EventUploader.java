/*
 * Stand-in for datatransport's Uploader as the copy reads it: its clock and its event store, each
 * cast by the copy to the type it needs. Used by the datatransport copy ScheduledTask.
 */
package unnamed;

public abstract class EventUploader {
    public Object clock;

    public Object eventStore;
}
