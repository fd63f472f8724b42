/*
 * Stand-in for datatransport's TransportContext as the uploader passes it on. Used by the
 * datatransport copy ScheduledTask.
 */
package unnamed;

public interface TransportKey {
}
