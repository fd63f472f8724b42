/*
 * A single static forwarder to CoroutineLauncher.scopeOf. The returned scope is tied to no
 * lifecycle, so whoever holds it must cancel it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** A new coroutine scope over a context, for work that outlives the caller (PushService). */
public final class ContextsKt {
    private ContextsKt() {
    }

    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineLauncher.scopeOf(context);
    }
}
