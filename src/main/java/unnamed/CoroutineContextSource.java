/*
 * Declares only the accessor; each implementer decides which context getCoroutineContext returns.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Implementations supply the current coroutine context of their coroutine scope.
 */
public interface CoroutineContextSource {
    CoroutineContext getCoroutineContext();
}
