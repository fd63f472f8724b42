/*
 * Creates a place entry on the server. It reads the user id from the session, builds a map of the
 * server's field names with normalized review and description texts, posts it to "AdMesto" and
 * parses the reply as CreateDrugResponseDto. An empty reply and any exception both become Failure,
 * so the caller never sees a throw.
 */
package unnamed

import android.util.Log
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import ru.cynorio.app.data.dto.CreateDrugResponseDto
import ru.cynorio.app.data.remote.ApiService

class MestoCreateRepository(
   val dispatcherHolder: DispatcherHolder,
   val gson: Gson,
   val api: ApiService
) {

   suspend fun createMesto(
       name: String,
       city: String,
       rating: Int,
       type: String,
       review: String,
       description: String
   ): ApiResult<CreateDrugResponseDto> {
       try {
           // first() suspends until the session emits, then takes only that one value.
           val session = dispatcherHolder.sessionFlow.first()
           val userCreate = session.userId

           val body = mapOf(
               "user_create" to userCreate,
               "imya" to name,
               "gorod" to city,
               "reyting" to rating,
               "tipotz" to type,
               "otziv" to JsonUtils.normalizeText(review),
               "opisanie" to JsonUtils.normalizeText(description)
           )

           Log.d("CreateMestoRepo", "→ body=$body")

           val raw = api.postJsonToGet("AdMesto", body)
           Log.d("CreateMestoRepo", "← raw=$raw")

           if (StringUtils.isEmpty(raw)) {
               return Failure("Пустой ответ сервера", null)
           }

           val dto = gson.fromJson(raw, CreateDrugResponseDto::class.java)
           return Success(dto)
       } catch (e: Exception) {
           Log.e("CreateMestoRepo", "error", e)
           // Falls back to a fixed text when the exception has no message.
           return Failure(e.message ?: "Ошибка создания", e)
       }
   }
}
