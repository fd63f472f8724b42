/*
 * Fetches the file list attached to a card for the stored user by posting to the fixed getFailAkk
 * endpoint, and returns the outcome as a Result. The reply is an object whose massiv array Gson
 * maps into FileDto items.
 */
package unnamed

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.first
import ru.cynorio.app.data.remote.ApiService

class FilesRepository(
    private val prefs: DispatcherHolder,
    private val gson: Gson,
    private val api: ApiService
) {

    suspend fun loadFiles(kartId: String): Result<List<FileDto>> {
        return try {
            val session = prefs.prefs.first()

            val body = mapOf(
                "user_id" to session.userId,
                "kart_id" to kartId
            )
            Log.d("FilesRepo", "→ loadFiles body=$body")

            val raw = api.postJsonToGet("getFailAkk", body)
            Log.d("FilesRepo", "← raw=$raw")

            // This is an exact text match, so an empty array written without these spaces is not
            // caught here and reaches the parsing path instead.
            if (raw.isBlank() || raw == "{ \"massiv\":[] }") {
                return Result.Success(emptyList())
            }

            val json = JsonUtils.parse(raw)
            // The anonymous TypeToken subclass keeps the List<FileDto> element type, which erasure
            // would otherwise lose.
            val type = object : TypeToken<List<FileDto>>() {}.type
            // When fromJson yields null, for example for a JSON null massiv, the list falls back
            // to empty.
            val list: List<FileDto> = gson.fromJson(json.get("massiv"), type)
                ?: emptyList()

            Result.Success(list)
        } catch (e: Exception) {
            Log.e("FilesRepo", "loadFiles error", e)
            Result.Failure(e.message ?: "Ошибка загрузки файлов", e)
        }
    }
}
