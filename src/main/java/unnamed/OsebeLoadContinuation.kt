package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import ru.cynorio.app.data.dto.OsebeResponseDto

/**
 * Mode 0 reads the first session value, keeps its loginID as userId and calls refresh. Other
 * modes load the profile with that stored userId.
 */
internal suspend fun AvtobiografiyaViewModel.osebeLoadContinuation(mode: Byte) = when (mode) {
    0.toByte() -> {
        val session = dispatcherHolder.sessionFlow.first()
        userId = session.userId
        refresh()
    }
    else -> {
        loadingState.value = true
        val result = profileRepository.loadOsebe(userId)

        if (result is Success) {
            val response = result.value as OsebeResponseDto

            osebeState.value =
                try {
                    // If decoding throws, the raw text is shown unchanged.
                    java.net.URLDecoder.decode(response.osebe, "UTF-8")
                } catch (_: Exception) {
                    response.osebe
                }

            reklamaState.value =
                try {
                    java.net.URLDecoder.decode(response.reklama, "UTF-8")
                } catch (_: Exception) {
                    response.reklama
                }
        } else if (result is unnamed.Failure) {
            errorEvent.value = result.value
        }

        loadingState.value = false
    }
}

/**
 * The coroutine block the autobiography screen launches as
 * new OsebeLoadContinuation(viewModel, null, kind); the kind is the mode above. The screen always
 * passes a null completion, so it is not kept.
 */
class OsebeLoadContinuation(
    private val viewModel: AvtobiografiyaViewModel,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.osebeLoadContinuation(kind)
    }
}
