/*
 * Stand-in for the continuation of the caller of NotificationParams's runAndAwait (kotlin's
 * Continuation as the shrunk kotlinx-coroutines code names it; getContext() is Continuation's).
 * Used by NotificationParams.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResumeTarget extends Continuation {
}
