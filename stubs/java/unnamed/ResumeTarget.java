/*
 * Stand-in for the continuation of the caller of NotificationParams's runAndAwait (kotlin's
 * Continuation as the kotlinx-coroutines copies name it; getContext() is Continuation's).
 * Used by NotificationParams.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResumeTarget extends Continuation {
}
