/*
 * Fetches the current user's profile by the session userId and reduces it to a VerificationStatus
 * built from the veryfication and level_verif fields, returning a Success, or a Failure on any
 * Exception.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.flow.first
import ru.cynorio.app.core.Failure
import ru.cynorio.app.core.Success
import unnamed.VerificationStatus
import ru.cynorio.app.data.remote.ApiService
import ru.cynorio.app.data.store.DispatcherHolder
import ru.cynorio.app.util.JsonUtils

class VerificationRepository(
    private val apiService: ApiService,
    private val appStore: DispatcherHolder
) {

    suspend fun loadStatus(): Any? {
        return try {
            val session = appStore.sessionFlow.first()
            val req = mapOf("user_id" to session.userId)
            val raw = apiService.postJsonToGet("getMyProfile", req)
            Log.d("VerifRepo", "loadStatus raw=$raw")
            // A blank reply yields a default VerificationStatus rather than a Failure, and in a
            // non-blank reply a missing field becomes an empty string through orEmpty.
            if (raw.isBlank()) {
                Success(data = VerificationStatus())
            } else {
                val json = JsonUtils.parseObject(raw)
                val veryf = json["veryfication"]?.asString.orEmpty()
                val level = json["level_verif"]?.asString.orEmpty()
                Success(data = VerificationStatus(veryfication = veryf, levelVerif = level))
            }
        } catch (e: Exception) {
            Failure(e.message ?: "Ошибка загрузки", exception = e)
        }
    }
}
