/*
 * Loads a card or drug record from the server for the user stored in the preferences flow, and
 * turns exceptions into Result.Failure instead of throwing them. Each call reads the session once,
 * posts a map with the user id and the given id through ApiService, and treats a blank reply as a
 * failure. loadCard parses the reply into UniversalCardDto with Gson, while loadDrug returns the
 * raw string unchanged.
 */
package unnamed

import android.util.Log
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import ru.cynorio.app.data.dto.UniversalCardDto
import ru.cynorio.app.data.remote.ApiService

class CardRepository(
    private val prefs: DispatcherHolder,
    private val gson: Gson,
    private val api: ApiService
) {

    suspend fun loadCard(type: CardType, kartId: String): Result<UniversalCardDto> {
        return try {
            // first() suspends until the flow emits, then stops collecting, so each call uses the
            // current session snapshot; a flow that completes without emitting throws, and the
            // catch below handles that.
            val session = prefs.prefs.first()
            // linkedMapOf keeps insertion order, so iterating the body gives user_id, kart_id,
            // typeAkk in that order.
            val body = linkedMapOf(
                "user_id" to session.userId,
                "kart_id" to kartId,
                "typeAkk" to type.variant
            )

            Log.d("CardRepo", "→ type=$type, body=$body")
            // The endpoint and the variant both come from the CardType, so one method serves every
            // card kind.
            val raw = api.postJsonToGet(type.endpoint, body)
            Log.d("CardRepo", "← raw=$raw")

            if (raw.isBlank()) {
                Result.Failure("Пустой ответ сервера")
            } else {
                val dto = gson.fromJson(raw, UniversalCardDto::class.java)
                Result.Success(dto)
            }
        } catch (e: Exception) {
            Log.e("CardRepo", "error", e)
            // The exception is kept as the cause, and the fixed text is used only when it has no
            // message.
            Result.Failure(e.message ?: "Ошибка загрузки карточки", e)
        }
    }

    suspend fun loadDrug(endpoint: String, drugId: String): Result<String> {
        return try {
            val session = prefs.prefs.first()
            val body = mapOf(
                "user_id" to session.userId,
                "drug_id" to drugId
            )

            // The caller chooses the endpoint, and the request goes through postJson rather than
            // postJsonToGet.
            val raw = api.postJson(endpoint, body = body)
            if (raw.isBlank()) {
                Result.Failure("Сервер не ответил")
            } else {
                Result.Success(raw)
            }
        } catch (e: Exception) {
            Result.Failure(e.message ?: "Ошибка запроса", e)
        }
    }
}
