/*
 * Loads and deletes an account's photos through ApiService, taking only userId from the current
 * session. loadPhotos posts to MySpisok with type Fotografii, the caller's idAkk and typAkk, and
 * an optional offset, then maps the "massiv" array to Photo objects. Both methods wrap their
 * result in Success and turn any exception into a Failure.
 */
package unnamed

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ru.cynorio.app.data.remote.ApiService

class PhotoRepository constructor(
    private val dispatcherHolder: DispatcherHolder,
    private val gson: Gson,
    private val apiService: ApiService
) {

    suspend fun loadPhotos(pUserId: String, pZnachId: String, pMaxId: Int): Any {
        return try {
            val userId = MySession.getSession(dispatcherHolder.sessionFlow).userId
            val params = mapOf(
                "user_id" to userId,
                "idAkk" to pUserId,
                "typAkk" to pZnachId,
                "type" to "Fotografii"
            ).toMutableMap()
            // Only a positive pMaxId adds an offset; 0 asks for the first page.
            if (pMaxId > 0) params["offset"] = pMaxId.toString()

            Log.d("PhotoRepo", "→ body=$params")
            val raw = apiService.postJsonToGet("MySpisok", params)
            Log.d("PhotoRepo", "← raw=$raw")

            // A blank reply or this exact empty-array text returns an empty list without parsing.
            if (raw.isBlank() || raw == "{ \"massiv\":[] }") {
                Success(emptyList<Photo>())
            } else {
                val root = JsonUtils.parseObject(raw)
                val massivElement = root.get("massiv")
                val type = object : TypeToken<List<Photo>>() {}.type
                val list = gson.fromJson<List<Photo>>(massivElement, type) ?: emptyList()
                Success(list)
            }
        } catch (e: Exception) {
            Log.e("PhotoRepo", "error", e)
            Failure(e.message ?: "Ошибка загрузки фото", e)
        }
    }

    suspend fun deletePhoto(fotoId: String): Any {
        return try {
            val userId = MySession.getSession(dispatcherHolder.sessionFlow).userId
            val params = mapOf(
                "user_id" to userId,
                "photo_id" to fotoId
            )
            val json = apiService.postJson("DelFoto", body = params)
            // A blank reply is reported as "ok"; any other reply text is passed on unparsed.
            Success(if (json.isBlank()) "ok" else json)
        } catch (e: Exception) {
            Failure(e.message ?: "Ошибка удаления", e)
        }
    }
}
