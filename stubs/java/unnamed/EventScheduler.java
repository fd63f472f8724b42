/*
 * Stand-in for datatransport's DefaultScheduler, whose fields are private: the backend registry, the
 * event store and work scheduler its guarded section uses, the store's synchronization guard, and
 * its logger. Used by the merged copy DispatchRunnable (case 3, DefaultScheduler.schedule's
 * lambda) and the stand-in SchedulerTask.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.logging.Logger;

public abstract class EventScheduler {
    // DefaultScheduler logs under TransportRuntime's name.
    public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());

    public BackendRegistry backendRegistry;
    public EventStore eventStore;
    public WorkScheduler workScheduler;
    public SynchronizationGuard guard;
}
