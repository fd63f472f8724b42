/*
 * Stand-in for datatransport's EventInternal as a persisted event holds it; only equals and hashCode
 * are called on it. Used by the datatransport copy PersistedEvent.
 */
package unnamed;

public interface EventPayload {
}
