package unnamed

import kotlinx.coroutines.flow.first

internal suspend fun loadStateCoroutine(owner: ProfileViewModel2, enabled: Boolean) {
    // Suspends until the session flow emits before touching state.
    val authSession = owner.config.sessionFlow.first()
    owner.mutableEnabled.value = enabled
    owner.loadCard(0)
}
