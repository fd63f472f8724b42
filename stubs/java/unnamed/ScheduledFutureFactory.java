/*
 * Stand-in for firebase-common's DelegatingScheduledFuture.Resolver (package-private there): what
 * schedules the upstream future once the delegating future hands over its completer. Implemented
 * by the firebase-common copy ScheduledTask.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface ScheduledFutureFactory {
    ScheduledFuture create(NotificationParams completer);
}
