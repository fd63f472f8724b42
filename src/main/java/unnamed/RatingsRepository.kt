/*
 * Loads user lists and ratings from the remote API and turns each JSON reply into an ApiResult of
 * DrugDto items. The four list loaders build an ordered map with a type key, post it to the same
 * MySpisok endpoint and share parseDrugList. The monthly top list uses a GET and its own response
 * type. Each loader catches exceptions and returns them as Failure instead of throwing.
 */
package unnamed

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.first
import ru.cynorio.app.data.dto.DrugDto
import ru.cynorio.app.data.dto.TopMounthResponse
import ru.cynorio.app.data.remote.ApiService

class RatingsRepository(
    private val dispatcherHolder: DispatcherHolder,
    private val gson: Gson,
    private val apiService: ApiService
) {

    // ── FRIENDS ─────────────────────────────────────────────────
    suspend fun loadFriends(myId: String, onlineOnly: Boolean): ApiResult<List<DrugDto>> {
        return try {
            // Suspends until the session flow emits once and takes its user id. An exception here
            // also ends in Failure.
            val uid = dispatcherHolder.sessionFlow.first().userId

            // onlineOnly chooses which of the two group values is sent as grup.
            val grup = if (onlineOnly) "online" else "vse"

            val body = linkedMapOf<String, Any?>(
                "user_id" to uid,
                "type" to "Druzya",
                "myId" to myId,
                "grup" to grup
            )

            Log.d("RatingsRepo", "→ FRIENDS body=$body")

            // Posts the body and gets the raw reply string, which is logged before parsing.
            val raw = apiService.postJsonToGet("MySpisok", body)

            Log.d("RatingsRepo", "← FRIENDS raw=$raw")

            parseDrugList(raw)

        } catch (e: Exception) {
            // Uses a fixed fallback message when the exception carries none.
            Failure(e.message ?: "Ошибка загрузки", e)
        }
    }

    // ── BLOCKED ─────────────────────────────────────────────────
    suspend fun loadBlockedUsers(myId: String): ApiResult<List<DrugDto>> {
        return try {

            val body = linkedMapOf<String, Any?>(
                "type" to "Blokirovan",
                "myId" to myId
            )

            Log.d("RatingsRepo", "→ BLOCKED body=$body")

            val raw = apiService.postJsonToGet("MySpisok", body)

            Log.d("RatingsRepo", "← BLOCKED raw=$raw")

            parseDrugList(raw)

        } catch (e: Exception) {
            Failure(e.message ?: "Ошибка загрузки", e)
        }
    }

    // ── MY LISTS ────────────────────────────────────────────────
    suspend fun loadUserLists(myId: String, type: String): ApiResult<List<DrugDto>> {
        return try {
            val body = linkedMapOf<String, Any?>(
                "type" to type,
                "myId" to myId
            )

            Log.d("RatingsRepo", "→ USER LISTS body=$body")

            val raw = apiService.postJsonToGet("MySpisok", body)

            Log.d("RatingsRepo", "← USER LISTS raw=$raw")

            parseDrugList(raw)

        } catch (e: Exception) {
            Failure(e.message ?: "Ошибка загрузки", e)
        }
    }

    // ── RATINGS ─────────────────────────────────────────────────
    suspend fun loadRatings(myId: String): ApiResult<List<DrugDto>> {
        return try {
            val uid = dispatcherHolder.sessionFlow.first().userId

            // Unlike loadFriends, grup here carries myId, and no separate myId key is sent.
            val body = linkedMapOf<String, Any?>(
                "user_id" to uid,
                "type" to "Reytings",
                "grup" to myId
            )

            Log.d("RatingsRepo", "→ RATINGS body=$body")

            val raw = apiService.postJsonToGet("MySpisok", body)

            Log.d("RatingsRepo", "← RATINGS raw=$raw")

            parseDrugList(raw)

        } catch (e: Exception) {
            Log.e("RatingsRepo", "loadRatings error", e)
            Failure(e.message ?: "Ошибка загрузки", e)
        }
    }

    // ── TOP MOUNTH ──────────────────────────────────────────────
    suspend fun loadTopMounth(): ApiResult<List<DrugDto>> {
        return try {
            Log.d("RatingsRepo", "→ TOP MOUNTH")

            // The raw reply is parsed as a TopMounthResponse rather than a massiv array.
            val raw = apiService.get("topMounth")

            Log.d("RatingsRepo", "← TOP MOUNTH raw=$raw")

            parseTopMounth(raw)
        } catch (e: Exception) {
            Log.e("RatingsRepo", "loadTopMounth error", e)
            Failure(e.message ?: "Ошибка загрузки", e)
        }
    }

    private fun parseTopMounth(raw: String): ApiResult<List<DrugDto>> {
        // A blank reply counts as an empty list, not an error.
        if (StringUtils.isBlank(raw)) return Success(emptyList())

        return try {
            val response = gson.fromJson(raw, TopMounthResponse::class.java)
            // Each entry of topAkkaunts is mapped through toDrugDto, keeping its order.
            val items = response.topAkkaunts.map { it.toDrugDto() }
            Success(items)
        } catch (e: Exception) {
            Log.e("RatingsRepo", "parse topMounth error: ${e.message}", e)
            Failure("Ошибка разбора ответа", e)
        }
    }

    // ── PARSER ──────────────────────────────────────────────────
    private fun parseDrugList(raw: String): ApiResult<List<DrugDto>> {

        // Only this exact spelling of an empty massiv array is short-circuited. Other spacings
        // still go through the parser and also yield an empty list.
        if (StringUtils.isBlank(raw) || raw == "{ \"massiv\":[] }")
            return Success(emptyList())

        return try {

            // Parses the reply as a JSON object so that the massiv member can be taken out of it.
            val root = JsonUtils.parseObject(raw)

            // The TypeToken keeps the generic element type, so Gson builds DrugDto items rather
            // than untyped maps.
            val type = object : TypeToken<List<DrugDto>>() {}.type

            // A missing massiv key makes Gson return null, which becomes an empty list.
            val items: List<DrugDto> =
                gson.fromJson(root.get("massiv"), type)
                    ?: emptyList()

            Success(items)

        } catch (e: Exception) {
            // Parse errors get their own message, separate from the loaders' load-failure text.
            Log.e("RatingsRepo", "parse error: ${e.message}", e)
            Failure("Ошибка разбора ответа", e)
        }
    }
}
