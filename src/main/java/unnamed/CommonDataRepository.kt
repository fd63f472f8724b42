/*
 * Fetches the site-wide counters by posting an empty JSON body to getCommonData and parsing the
 * reply with Gson. Every failure comes back as a Failure value, never as a thrown exception.
 */
package unnamed

import android.util.Log
import com.google.gson.Gson
import ru.cynorio.app.data.dto.CommonDataDto
import ru.cynorio.app.data.remote.ApiService

/** Loads the site-wide counters the common-data screen shows. */
class CommonDataRepository(
    private val apiService: ApiService,
    private val gson: Gson
) {

    suspend fun fetch(): ApiResult<CommonDataDto> = try {
        val raw = apiService.postJsonToGet("getCommonData", emptyMap())
        Log.d("CommonDataRepo", "← raw=$raw")
        // A blank body is reported as a failure before Gson is called.
        if (raw.isBlank()) Failure("Пустой ответ сервера")
        else Success(gson.fromJson(raw, CommonDataDto::class.java))
    } catch (e: Exception) {
        // Network and parse exceptions alike end here, with a fixed fallback text when the
        // exception has no message.
        Failure(e.message ?: "Ошибка загрузки данных", e)
    }
}
