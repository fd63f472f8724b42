/*
 * Stand-in for datatransport's SynchronizationGuard.CriticalSection: work run under the event
 * store's guard. Implemented by the datatransport copy ScheduledTask.
 */
package unnamed;

public interface GuardedSection {
    Object execute();
}
