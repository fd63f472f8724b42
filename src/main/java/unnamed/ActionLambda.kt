/*
 * Turns a view model and a kind into the suspend block that a screen launches. invoke casts the
 * target according to the kind and calls its load method, so the target's class must match the
 * kind.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The first-load coroutine blocks two screens launch as new ActionLambda(viewModel, null, kind):
 * kind 0 is the chat screen's first page, kind 7 the privacy screen's settings. The other kinds
 * of this merged block are built nowhere in the app. The completion is always null and unused.
 */
class ActionLambda(
    private val target: Any,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // An unknown kind throws without any cast. A target of the wrong class throws
        // ClassCastException.
        when (kind.toInt()) {
            0 -> (target as ChatViewModel).loadPage(0)
            7 -> (target as PrivacyViewModel).loadSettings()
            else -> throw IllegalArgumentException("ActionLambda kind $kind")
        }
    }
}
