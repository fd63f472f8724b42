/*
 * Stand-in for datatransport's work that stores a transport's next allowed upload time; only its
 * construction is used, and the event store runs it. Used by the datatransport copy ScheduledTask.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;

public final class NextCallTimeWriter {
    public NextCallTimeWriter(long nextCallTime, TransportContext transport) {
    }
}
