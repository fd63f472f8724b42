package unnamed

import kotlinx.coroutines.flow.first
import ru.cynorio.app.data.dto.OsebeResponseDto

/**
 * Mode 0 reads the first session value, keeps its loginID as lastQuery and calls refresh. Other
 * modes load the profile with that stored lastQuery.
 */
internal suspend fun QueryViewModel.osebeLoadContinuation(mode: Byte) = when (mode) {
    0.toByte() -> {
        val session = preferences.getSessionFlow().first()
        lastQuery = (session
                as UserSession).loginID
        refresh()
    }
    else -> {
        loadingState.value = true
        val result = profileRepository.loadOsebe(lastQuery)

        if (result is Success) {
            val response = result.value as OsebeResponseDto

            queryState.value =
                try {
                    // If decoding throws, the raw text is shown unchanged.
                    java.net.URLDecoder.decode(response.osebe, "UTF-8")
                } catch (_: Exception) {
                    response.osebe
                }

            resultState.value =
                try {
                    java.net.URLDecoder.decode(response.reklama, "UTF-8")
                } catch (_: Exception) {
                    response.reklama
                }
        } else if (result is unnamed.Failure) {
            errorState.value = result.value
        }

        loadingState.value = false
    }
}
