/*
 * Runs a keyword search for a group, sending a form that also holds the current session's user id.
 * It reads one session value, posts the form to "MySpisok", and parses the JSON reply into a list
 * of SearchItemDto. Errors become a Failure.
 */
package unnamed

import android.util.Log
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import ru.cynorio.app.data.remote.ApiService

class SearchRepository(
    private val dispatcherHolder: DispatcherHolder,
    private val gson: Gson,
    private val api: ApiService,
) {

    suspend fun search(
        group: String,
        query: String,
    ): ApiResult<List<SearchItemDto>> = try {
        // first() suspends until the session flow emits a value, then uses only that value.
        val session = dispatcherHolder.sessionFlow.first()
        val formData = linkedMapOf(
            "user_id" to session.userId,
            "type" to "Poisk",
            "grup" to group,
            "slovo" to query
        )

        Log.d("SearchRepo", "→ group=$group query=$query offset=0")

        val raw = api.postJsonToGet("MySpisok", formData)
        Log.d("SearchRepo", "← raw=$raw")

        // This skips parsing for an empty reply. For example, {"massiv": []} becomes {"massiv":[]}
        // once spaces are removed, so it matches and gives an empty list.
        if (raw.isBlank() || raw.replace(" ", "").contains("\"massiv\":[]")) {
            return Success(emptyList<SearchItemDto>())
        }

        val dto = gson.fromJson(raw, SearchResponse::class.java)
        Success(dto.massiv)
    } catch (e: Exception) {
        Log.e("SearchRepo", "error", e)
        Failure(e.message ?: "Ошибка поиска", e)
    }
}
