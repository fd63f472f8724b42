/*
 * Wraps company-related server calls in suspend methods that turn each raw string reply into a
 * Success or a Failure, and any Exception becomes a Failure. Methods acting for the current user
 * read its myId once from the DispatcherHolder session flow, while the others take the id from the
 * caller. Each method handles a blank reply in its own way: some return a Failure, others a
 * neutral default.
 */
package unnamed

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.first
import ru.cynorio.app.core.Failure
import ru.cynorio.app.core.Success
import ru.cynorio.app.data.dto.KompanyDto
import ru.cynorio.app.data.dto.KompanyLinkDto
import ru.cynorio.app.data.remote.ApiService
import ru.cynorio.app.data.store.DispatcherHolder
import ru.cynorio.app.util.JsonUtils

class KompanyRepository(
    private val appStore: DispatcherHolder,
    private val gson: Gson,
    private val apiService: ApiService
) {

    /**
     * Sends the current user's myId as user_create along with the given values, and only osebe
     * goes through JsonUtils.escape. A non-blank reply is returned unparsed as the Success data.
     */
    suspend fun createKompany(naimen: String, sfera: String, osebe: String): Any? {
        return try {
            val session = appStore.sessionFlow.first()
            val params = mapOf(
                "user_create" to session.myId,
                "naimen"      to naimen,
                "sfera"       to sfera,
                "osebe"       to JsonUtils.escape(osebe)
            )
            val raw = apiService.postJsonToGet("AdKompany", params)
            Log.d("KompRepo", "createKompany raw=$raw")
            // A blank reply is the only failure case here, because the reply content is not
            // checked in any other way.
            if (raw.isBlank()) {
                Failure(message = "Сервер не поддерживает создание компании")
            } else {
                Success(data = raw)
            }
        } catch (e: Exception) {
            Failure(e.message ?: "Ошибка", exception = e)
        }
    }

    suspend fun editKompany(id: String, key: String, value: String): Any? {
        return try {
            // Updates one field: the key goes out as kluch and the escaped value as znach, while
            // the id travels separately as userid in the request map.
            val body = mapOf(
                "Login" to "",
                "kluch" to key,
                "znach" to JsonUtils.escape(value)
            )
            val req = mapOf("userid" to id)
            val raw = apiService.postJson("editKompany", req, body)
            // A blank reply counts as success and becomes the placeholder "ok", so callers get a
            // non-empty string either way.
            if (raw.isBlank()) Success(data = "ok") else Success(data = raw)
        } catch (e: Exception) {
            Failure(e.message ?: "Ошибка сохранения", exception = e)
        }
    }

    suspend fun loadKompany(id: String): Any? {
        return try {
            val req = mapOf("user_id" to id)
            val raw = apiService.postJsonToGet("getKompProfile", req)
            Log.d("KompRepo", "loadKompany raw=$raw")
            if (raw.isBlank()) {
                Failure(message = "Пустой ответ сервера")
            } else {
                // Parsing into KompanyDto throws on malformed JSON, and that ends in the catch
                // below as a Failure.
                Success(data = gson.fromJson(raw, KompanyDto::class.java))
            }
        } catch (e: Exception) {
            Failure(e.message ?: "Ошибка загрузки", exception = e)
        }
    }

    suspend fun loadKompanyCode(): Any? {
        return try {
            val session = appStore.sessionFlow.first()
            val params = mapOf("user_id" to session.myId)
            val raw = apiService.get("getKodKomp", params)
            Log.d("KompRepo", "loadKompanyCode raw='$raw'")
            // A missing code is a Success with an empty string rather than a Failure, and a reply
            // such as " 123\n" becomes "123".
            if (raw.isBlank()) Success(data = "") else Success(data = raw.trim())
        } catch (e: Exception) {
            Failure(e.message ?: "Ошибка загрузки", exception = e)
        }
    }

    suspend fun loadKompanyLinks(id: String): Any? {
        return try {
            val req = mapOf("user_id" to id)
            val raw = apiService.postJsonToGet("ssilkaKomp", req)
            Log.d("KompRepo", "loadKompanyLinks raw=$raw")
            // Only this exact spelling of an empty massiv is short-circuited. A reply like
            // {"massiv":[]} without spaces falls through and still ends up as an empty list
            // through the parse below.
            if (raw.isBlank() || raw == "{ \"massiv\":[] }")
                return Success(data = emptyList<KompanyLinkDto>())
            val json  = JsonUtils.parseObject(raw)
            val type  = object : TypeToken<List<KompanyLinkDto>>() {}.type
            // Gson returns null when the massiv key is absent, and the elvis below then turns that
            // into an empty list.
            val links = gson.fromJson<List<KompanyLinkDto>>(json["massiv"], type)
            Success(data = links ?: emptyList<KompanyLinkDto>())
        } catch (e: Exception) {
            Failure(e.message ?: "Ошибка загрузки ссылок", exception = e)
        }
    }

    suspend fun loadKompanyRating(id: String): Any? {
        return try {
            val session = appStore.sessionFlow.first()
            val params = mapOf(
                "user_id" to session.myId,
                "kart_id" to id
            )
            val raw = apiService.postJsonToGet("getKartochkaKompany", params)
            Log.d("KompRepo", "loadKompanyRating raw=$raw")
            // A blank reply is treated as an unrated card with rating 0f and 0 votes.
            if (raw.isBlank()) {
                Success(data = Pair(0f, 0))
            } else {
                val json = JsonUtils.parseObject(raw)
                // Both values arrive as strings, and a missing key becomes "" and then 0. The
                // comma swap turns "4,5" into 4.5f, a count of "12" becomes 12, and any unparsable
                // text falls back to 0.
                var ratingText = json["reyting"]?.asString ?: ""
                val countText  = json["kolotz"]?.asString  ?: ""
                ratingText = ratingText.replace(",", ".").trim()
                val rating = ratingText.toFloatOrNull() ?: 0f
                val count  = countText.toIntOrNull() ?: 0
                Success(data = Pair(rating, count))
            }
        } catch (e: Exception) {
            Log.e("KompRepo", "loadKompanyRating error", e)
            Failure(e.message ?: "Ошибка рейтинга", exception = e)
        }
    }

    /**
     * Always sends kluch as ssilka and the url as znach, keyed by the company code.
     */
    suspend fun editKompanyLink(kompCod: String, url: String, dbId: String?): Any? {
        return try {
            val body = mutableMapOf(
                "kod_komp" to kompCod,
                "kluch"    to "ssilka",
                "znach"    to url
            )
            // The id key is sent only when a record id is known; when dbId is null it is left out
            // of the body.
            if (dbId != null) body["id"] = dbId
            val raw = apiService.postJson("editKompanySSLK", body = body)
            if (raw.isBlank()) Success(data = "ok") else Success(data = raw)
        } catch (e: Exception) {
            Failure(e.message ?: "Ошибка сохранения", exception = e)
        }
    }
}
