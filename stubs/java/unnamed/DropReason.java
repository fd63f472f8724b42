/*
 * Stand-in for datatransport's LogEventDropped.Reason, the reason recorded for dropped events. Used
 * by the datatransport copy ScheduledTask.
 */
package unnamed;

public enum DropReason {
    /**
     * Only this value is declared, so its ordinal is 0; datatransport's Reason has more values,
     * such as CACHE_FULL.
     */
    MAX_RETRIES_REACHED
}
