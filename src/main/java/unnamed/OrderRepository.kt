/*
 * Posts one creation request to the AdDdrug endpoint, using the token of the first session from
 * settings. It returns the reply parsed by Gson, or a failure, wrapped in Result.
 */
package unnamed

import android.util.Log
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import ru.cynorio.app.data.dto.CreateDrugResponseDto
import ru.cynorio.app.data.remote.ApiService

class OrderRepository(
    val settings: DispatcherHolder,
    val gson: Gson,
    val api: ApiService
) {

    suspend fun createDrug(
        imya: String,
        familiya: String,
        otchestvo: String,
        telephon: String,
        reyting: Int,
        tipotz: String,
        otziv: String
    ): Result<CreateDrugResponseDto> {

        return try {

            // first() waits for the first session the flow emits and takes only that one.
            val session = settings.sessionFlow.first()

            // Only otziv goes through JsonUtils.escape; the other strings and the reyting number
            // go into the map as given.
            val body = mapOf(
                "user_create" to session.token,
                "imya" to imya,
                "familiya" to familiya,
                "otchestvo" to otchestvo,
                "telephon" to telephon,
                "reyting" to reyting,
                "tipotz" to tipotz,
                "otziv" to JsonUtils.escape(otziv)
            )

            Log.d("CreateDrugRepo", "→ body=$body")

            val raw = api.postJsonToGet("AdDdrug", body)

            Log.d("CreateDrugRepo", "← raw=$raw")

            if (raw.isBlank()) {
                return Result.Failure("Пустой ответ сервера", null)
            }

            val parsed = gson.fromJson(raw, CreateDrugResponseDto::class.java)

            Result.Success(parsed)

        } catch (e: Exception) {
            // Any Exception from the session read, the post or the parsing is logged and returned
            // as a Failure, with a fixed message when the exception has none.
            Log.e("CreateDrugRepo", "createDrug error", e)
            Result.Failure(e.message ?: "Ошибка создания", e)
        }
    }
}
