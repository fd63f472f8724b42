/*
 * Stand-in for datatransport's DefaultScheduler.schedule critical section (a lambda, kind 0):
 * the decorated event is persisted, then an upload is scheduled for its transport context. Used by
 * the merged copy DispatchRunnable (case 3).
 */
package unnamed;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class SchedulerTask implements SynchronizationGuard.CriticalSection {
    private final EventScheduler scheduler;
    private final TransportContext context;
    private final EventInternal event;
    private final byte kind;

    public SchedulerTask(EventScheduler scheduler, TransportContext context, EventInternal event, byte kind) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        this.scheduler.eventStore.persist(this.context, this.event);
        this.scheduler.workScheduler.schedule(this.context, 1);
        return null;
    }
}
