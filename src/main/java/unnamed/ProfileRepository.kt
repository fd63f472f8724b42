/*
 * Sends profile-related requests to a remote API and wraps each outcome in Result.Success or
 * Result.Failure. Each method builds a string map body and hands it to ApiService, using postJson
 * for writes and postJsonToGet for reads. Object replies go straight through Gson. Array replies
 * are read from the "massiv" field, taking either its first element or the whole list. Write
 * methods turn a blank reply into "ok", and every method catches exceptions and returns a Failure
 * carrying the message or a fixed Russian fallback text.
 */
package unnamed

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ru.cynorio.app.data.dto.OsebeResponseDto
import ru.cynorio.app.data.dto.ProfileDto
import ru.cynorio.app.data.dto.UserCardDto
import ru.cynorio.app.data.remote.ApiService

/**
 * Gson parses the whole-object replies (ProfileDto, UserCardDto) and the SsilkiEntryDto list;
 * dispatcherHolder is read only by loadUserCard to get the session user id.
 */
class ProfileRepository(
    private val dispatcherHolder: DispatcherHolder,
    private val gson: Gson,
    private val api: ApiService,
) {

    suspend fun loadMyProfile(user_id: String): Result<ProfileDto> =
        try {
            // A blank or whitespace-only id returns a Failure at once, so no request is sent.
            if (user_id.isBlank()) {
                Log.e("ProfileRepository", "login is empty!")
                Result.Failure("Сессия не найдена")
            } else {
                val body = mapOf("user_id" to user_id)
                Log.d("ProfileRepository", "Request: target=getMyProfile, user_id=$user_id")
                val json = api.postJsonToGet("getMyProfile", body)
                Log.d("ProfileRepository", "Response: $json")
                // A blank reply is a Failure here; a body Gson cannot parse throws and ends in the
                // catch below.
                if (json.isBlank())
                    Result.Failure("Пустой ответ сервера")
                else
                    Result.Success(gson.fromJson(json, ProfileDto::class.java))
            }
        } catch (e: Exception) {
            Log.e("ProfileRepository", "Error: ${e.message}", e)
            Result.Failure(e.message ?: "Ошибка загрузки профиля", e)
        }

    suspend fun saveOsebe(user_id: String, tip: String, text: String): Result<String> =
        try {
            val body = mapOf(
                "user_id" to user_id,
                "tip" to tip,
                "text" to prepareText(text)
            )
            val resp = api.postJson("osebe", body = body)
            // The reply text is not inspected, so any non-blank server answer, including an error
            // message, comes back as Success.
            Result.Success(if (resp.isBlank()) "ok" else resp)
        } catch (e: Exception) {
            Result.Failure(e.message ?: "Ошибка сохранения", e)
        }

    suspend fun loadOsebe(user_id: String): Result<OsebeResponseDto> =
        try {
            val body = mapOf("user_id" to user_id)
            val resp = api.postJsonToGet("osebe", body)
            // Unlike loadPrivacy and loadSsilki, a blank reply here is a Failure rather than an
            // empty result.
            if (resp.isBlank()) {
                Result.Failure("Пустой ответ сервера")
            } else {
                val json = parseJsonObject(resp)
                val massivArray = json.getAsJsonArray("massiv")
                // A missing or empty massiv yields a default OsebeResponseDto as Success; when
                // present, only element 0 is read and any further elements are ignored.
                if (massivArray == null || massivArray.size() == 0) {
                    Result.Success(OsebeResponseDto())
                } else {
                    val firstItem = massivArray[0].asJsonObject
                    Result.Success(
                        OsebeResponseDto(
                            // A JSON null, as for a text never filled in, reads as empty too.
                            osebe = firstItem.get("osebe")?.takeUnless { it.isJsonNull }?.asString ?: "",
                            reklama = firstItem.get("reklama")?.takeUnless { it.isJsonNull }?.asString ?: ""
                        )
                    )
                }
            }
        } catch (e: Exception) {
            Log.e("ProfileRepository", "loadOsebe error", e)
            Result.Failure(e.message ?: "Ошибка загрузки", e)
        }

    suspend fun editContact(user_id: String, kluch: String, znach: String): Result<String> =
        try {
            // This endpoint takes the id under "userid", not "user_id", and znach goes through
            // prepareText like the text in saveOsebe.
            val body = mapOf("userid" to user_id, "kluch" to kluch, "znach" to prepareText(znach))
            val resp = api.postJson("editKontakty", body = body)
            Result.Success(if (resp.isBlank()) "ok" else resp)
        } catch (e: Exception) {
            Result.Failure(e.message ?: "Ошибка сохранения", e)
        }

    suspend fun savePrivacy(user_id: String, tip: String, text: Int): Result<String> =
        try {
            // The Int is sent as its decimal string, so 1 becomes "1".
            val body = mapOf("user_id" to user_id, "tip" to tip, "text" to text.toString())
            val resp = api.postJson("privat", body = body)
            Result.Success(if (resp.isBlank()) "ok" else resp)
        } catch (e: Exception) {
            Result.Failure(e.message ?: "Ошибка сохранения", e)
        }

    suspend fun loadPrivacy(user_id: String): Result<Map<String, Int>> {
        return try {
            val body = mapOf("user_id" to user_id)
            val resp = api.postJsonToGet("privat", body)
            // A blank reply counts as "no settings" and returns an empty map, not a Failure.
            if (resp.isBlank()) {
                Result.Success(emptyMap())
            } else {
                val json = parseJsonObject(resp)
                val massiv = json.getAsJsonArray("massiv")
                if (massiv == null || massiv.size() == 0) {
                    Result.Success(emptyMap())
                } else {
                    val item = massiv[0].asJsonObject
                    // Every field of the first element becomes a map entry, and values that do not
                    // parse as Int become 0, e.g. {"a":"1","b":"x"} gives a=1, b=0.
                    val map = item.entrySet().associate { (key, value) ->
                        key to (value.asString.toIntOrNull() ?: 0)
                    }
                    Result.Success(map)
                }
            }
        } catch (e: Exception) {
            Log.e("ProfileRepository", "loadPrivacy error", e)
            Result.Failure(e.message ?: "Ошибка загрузки", e)
        }
    }

    suspend fun loadUserCard(
        kartId: String,
        myId: String,
        myTip: String,
    ): Result<UserCardDto> = try {
        // The user_id sent is the current session's, not a parameter; myId goes separately as
        // my_id.
        val sid = firstValue(dispatcherHolder.sessionFlow).userId
        val body = buildMap {
            put("user_id", sid)
            put("kart_id", kartId)
            put("my_id", myId)
            // MyTip is left out when myTip is empty or only whitespace.
            if (!myTip.isBlank()) put("MyTip", myTip)
        }
        Log.d("UserCardRepo", "→ body=$body")
        val json = api.postJsonToGet("getKartochka", body)
        Log.d("UserCardRepo", "← raw=$json")
        if (json.isBlank()) Result.Failure("Пустой ответ сервера")
        else Result.Success(gson.fromJson(json, UserCardDto::class.java))
    } catch (e: Exception) {
        Log.e("UserCardRepo", "Error", e); Result.Failure(
            e.message ?: "Ошибка загрузки карточки", e
        )
    }

    suspend fun loadSsilki(user_id: String): Result<List<SsilkiEntryDto>> =
        try {
            val body = mapOf("user_id" to user_id)
            val resp = api.postJsonToGet("ssilka", body)
            if (resp.isBlank()) {
                Result.Success(emptyList())
            } else {
                val json = parseJsonObject(resp)
                val type = object : TypeToken<List<SsilkiEntryDto>>() {}.type
                // The massiv field is turned into the list directly; if it is absent, the null
                // result falls back to an empty list.
                val list = gson.fromJson<List<SsilkiEntryDto>>(json.get("massiv"), type)
                Result.Success(list ?: emptyList())
            }
        } catch (e: Exception) {
            Result.Failure(
                e.message ?: "Ошибка загрузки ссылок",
                e
            )
        }


    // id добавляется в тело запроса, только если задан
    suspend fun saveSsilka(user_create: String, ssilka: String, id: String?): Result<String> =
        try {
            val body = buildMap {
                put("user_create", user_create)
                put("ssilka", ssilka)
                if (id != null) put("id", id)
            }
            // This posts to the same "ssilka" target that loadSsilki reads, but as a write.
            val resp = api.postJson("ssilka", body = body)
            Result.Success(if (resp.isBlank()) "ok" else resp)
        } catch (e: Exception) {
            Log.e("ProfileRepository", "saveSsilka error", e)
            Result.Failure(
                e.message ?: "Ошибка сохранения",
                e
            )
        }
}
