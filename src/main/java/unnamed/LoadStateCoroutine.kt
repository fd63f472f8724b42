package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal suspend fun loadStateCoroutine(owner: PhotoGalleryViewModel, enabled: Boolean) {
    // Suspends until the session flow emits before touching state.
    val authSession = owner.dispatcherHolder.sessionFlow.first()
    owner.canEditMutable.value = enabled
    owner.loadPhotos(0)
}

/**
 * The gallery screen launches this as new LoadStateCoroutine(viewModel, canEdit, null), after it
 * has set the card id and type. The completion is always null and unused.
 */
class LoadStateCoroutine(
    private val owner: PhotoGalleryViewModel,
    private val enabled: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        loadStateCoroutine(owner, enabled)
    }
}
