/*
 * Fetches one page of events for the signed-in user: it reads the session once, posts MyEvents
 * with user_id and an optional offset, and maps the "massiv" array to EventItem objects with Gson,
 * turning any exception into a Failure.
 */
package unnamed

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.first
import ru.cynorio.app.data.remote.ApiService

class EventRepository(private val preferences: DispatcherHolder, private val gson: Gson, private val apiService: ApiService) {

    suspend fun loadEvents(offset: Int): Result<List<EventItem>> = try {
        val session = preferences.sessionFlow.first()
        val params = linkedMapOf("user_id" to session.userId)
        // An offset of 0 or below is left out, so the first page sends only user_id, while offset
        // 20 adds "offset" as the string "20".
        if (offset > 0) params["offset"] = offset.toString()
        Log.d("EventRepo", "→ loadEvents body=$params")
        val raw = apiService.postJsonToGet("MyEvents", params)
        Log.d("EventRepo", "← raw=$raw")
        // Only this exact spelling returns early; any other empty array goes through Gson.
        if (raw.isBlank() || raw == """{ "massiv":[] }""") {
            Result.Success(emptyList())
        } else {
            val root = JsonUtils.parse(raw)
            val type = object : TypeToken<List<EventItem>>() {}.type
            val events: List<EventItem>? = gson.fromJson(root.get("massiv"), type)
            Result.Success(events ?: emptyList())
        }
    } catch (e: Exception) {
        Log.e("EventRepo", "error", e)
        Result.Failure(e.message ?: "Ошибка загрузки уведомлений", e)
    }
}
