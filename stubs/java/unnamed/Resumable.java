/*
 * Stand-in for the continuation that a compiled kotlinx-coroutines suspend call receives (kotlin's
 * Continuation as the shrunk code names it). Used by SuspendContinuation2, which passes it to its
 * ContinuationImpl base.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Resumable extends Continuation {
}
