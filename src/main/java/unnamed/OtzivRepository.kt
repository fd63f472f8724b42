/*
 * Wraps three review endpoints of the API service: listing reviews, posting a reply and deleting a
 * review. Each call reads the current session from the first value of the dispatcher holder's
 * session flow, builds a map body that includes the session's user id, posts it and wraps the
 * outcome in Success or Failure. Any exception, including a failed cast of the session or the
 * response, becomes a Failure carrying its message or a fixed fallback text.
 */
package unnamed

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.URLEncoder
import kotlinx.coroutines.flow.first
import ru.cynorio.app.data.remote.ApiService

class OtzivRepository(
    private val dispatcherHolder: DispatcherHolder,
    private val gson: Gson,
    private val api: ApiService
) {

    suspend fun loadOtzivy(
        myId: String,
        typeAkk: String,
        group: String,
        filters: List<FilterItem>,
        offset: Int
    ): Result<List<Review2>> = try {
        val session = dispatcherHolder.sessionFlow.first() as UserSession
        val body = buildMap<String, Any> {
            put("user_id", session.userId)
            put("typeAkk", typeAkk)
            put("type", "Otzivy")
            put("myId", myId)
            put("grup", group)
            if (myId == session.userId) put("iniciator", "my")
            if (filters.isNotEmpty()) {
                put("masOtb", filters.map { f ->
                    mapOf("kay" to "tipotz", "val" to f.value, "tip" to "ravno")
                })
            }
            // Offset 0 or a negative offset sends no offset key; offset 20 sends the string "20".
            if (offset > 0) put("offset", "$offset")
        }

        Log.d("OtzivRepo", "→ body=$body")
        val raw = api.postJsonToGet("MySpisok", body).let { it as String }
        Log.d("OtzivRepo", "← raw=$raw")

        // A blank reply or this exact empty-array text returns an empty list without parsing; any
        // other text is parsed and its massiv array is read as Review2 items, and a null result
        // also gives an empty list.
        if (raw.isBlank() || raw == "{ \"massiv\":[] }")
            Success(emptyList())
        else {
            val root = JsonUtils.parseObject(raw)
            val type = object : TypeToken<List<Review2>>() {}.type
            val list = gson.fromJson<List<Review2>>(root["massiv"], type)
            Success(list ?: emptyList())
        }
    } catch (t: Exception) {
        Log.e("OtzivRepo", "error", t)
        Failure(t.message ?: "Ошибка загрузки отзывов", t)
    }

    suspend fun postReply(
        reviewId: String,
        userId: String,
        replyText: String
    ): Result<String> = try {
        val session = dispatcherHolder.sessionFlow.first() as UserSession
        val body = mapOf(
            "user_create" to session.userId,
            "otziv"       to URLEncoder.encode(replyText, "UTF-8"),
            "id"          to userId,
            "idOtz"       to reviewId
        )
        val response = api.postJson("OtvetOtziv", body = body).let { it as String }
        Success(response)
    } catch (t: Exception) {
        Failure(t.message ?: "Ошибка отправки ответа", t)
    }

    suspend fun deleteReview(reviewId: String): Result<String> = try {
        val session = dispatcherHolder.sessionFlow.first() as UserSession
        val body = mapOf(
            "user_id" to session.userId,
            "otzv_id" to reviewId
        )
        val response = api.postJson("DelOtziv", body = body).let { it as String }
        Success(response)
    } catch (t: Exception) {
        Failure(t.message ?: "Ошибка удаления", t)
    }
}
