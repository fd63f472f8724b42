/*
 * Stand-in for firebase-common's DelegatingScheduledExecutorService as the copy reads it: the
 * scheduler that times the delayed work. Used by the firebase-common copy ScheduledTask.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public abstract class ScheduledExecutorWrapper {
    public ScheduledExecutorService scheduler;
}
