/*
 * Loads chat lists and single chats and sends messages through ApiService, reading the current
 * session from dispatcherHolder.sessionFlow to fill the user fields of a flat parameter map. Both
 * loaders post to the MySpisok endpoint and differ by their "type" value, and each reply is a raw
 * string whose "massiv" array Gson maps to DTO lists. Every method returns a Success or a Failure
 * typed as Any, and any exception along the way becomes a Failure that carries it.
 */
package unnamed

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ru.cynorio.app.data.dto.ChatListDto
import ru.cynorio.app.data.remote.ApiService
import java.net.URLEncoder

class ChatRepository constructor(
    private val dispatcherHolder: DispatcherHolder,
    private val gson: Gson,
    private val apiService: ApiService
) {

    /**
     * Returns Success with a list of ChatListDto or a Failure; a pMaxId of 0 or less asks for the
     * first page, while pMaxId = 40 adds offset "40".
     */
    suspend fun loadChats(pMaxId: Int): Any {
        return try {
            val session = MySession.getSession(dispatcherHolder.sessionFlow)
            val params = mapOf(
                "user_id" to session.userId,
                "myId" to session.myId,
                "type" to "Messages"
            ).toMutableMap()
            if (pMaxId > 0) params["offset"] = pMaxId.toString()

            Log.d("ChatRepo", "→ loadChats body=$params")
            val raw = apiService.postJsonToGet("MySpisok", params)
            Log.d("ChatRepo", "← raw=$raw")

            // An empty body or this exact text skips parsing; an empty array written with other
            // spacing still goes through Gson and also yields an empty list.
            if (raw.isBlank() || raw == "{ \"massiv\":[] }") {
                Success(emptyList<ChatListDto>())
            } else {
                val root = JsonUtils.parseObject(raw)
                val el = root.get("massiv")
                val type = object : TypeToken<List<ChatListDto>>() {}.type
                // Gson returns null for a null element, which the emptyList fallback covers.
                val list: List<ChatListDto> = gson.fromJson(el, type) ?: emptyList()
                // Entries with a blank chatId are dropped, so every returned chat has a usable id.
                Success(list.filter { !it.chatId.isBlank() })
            }
        } catch (e: Exception) {
            Log.e("ChatRepo", "error", e)
            Failure(e.message ?: "Ошибка загрузки чатов", e)
        }
    }

    /**
     * Builds the same request as loadChats, adding chatId and usAkkId with type getChat, and
     * returns the parsed messages without filtering.
     */
    suspend fun loadChat(chatId: String, sendAkk: String, pMaxId: Int): Any {
        return try {
            val session = MySession.getSession(dispatcherHolder.sessionFlow)
            val params = mapOf(
                "user_id" to session.userId,
                "myId" to session.myId,
                "chatId" to chatId,
                "usAkkId" to sendAkk,
                "type" to "getChat"
            ).toMutableMap()
            if (pMaxId > 0) params["offset"] = pMaxId.toString()

            Log.d("ChatRepo", "→ loadChat body=$params")
            val raw = apiService.postJsonToGet("MySpisok", params)
            Log.d("ChatRepo", "← raw=$raw")

            if (raw.isBlank() || raw == "{ \"massiv\":[] }") {
                Success(emptyList<vs_chat_mess>())
            } else {
                val root = JsonUtils.parseObject(raw)
                val el = root.get("massiv")
                val type = object : TypeToken<List<vs_chat_mess>>() {}.type
                val list: List<vs_chat_mess> = gson.fromJson(el, type) ?: emptyList<vs_chat_mess>()
                Success(list)
            }
        } catch (e: Exception) {
            Log.e("ChatRepo", "loadChat error", e)
            Failure(e.message ?: "Ошибка загрузки чата", e)
        }
    }

    suspend fun sendMessage(chatId: String, sendAkk: String, message: String): Any {
        return try {
            val session = MySession.getSession(dispatcherHolder.sessionFlow)
            val params = mapOf(
                "user_id" to session.userId,
                "user_akk" to session.myId,
                "send_akk" to sendAkk,
                "Chat_id" to chatId,
                "soobshenie" to URLEncoder.encode(message, "UTF-8")
            )
            Log.d("ChatRepo", "→ sendMessage body=$params")
            // Uses postJson, not postJsonToGet, and reads an object reply rather than a massiv
            // list.
            val raw = apiService.postJson("SendMessage", body = params)
            Log.d("ChatRepo", "← raw=$raw")

            if (raw.isBlank()) {
                Failure("Не удалось отправить", null)
            } else {
                val root = JsonUtils.parseObject(raw)
                val messId = JsonUtils.getString(root, "mess_id")
                val newChatId = JsonUtils.getString(root, "chat_id")
                // The Pair holds the mess_id and chat_id values as JsonUtils reads them from the
                // reply.
                Success(messId to newChatId)
            }
        } catch (e: Exception) {
            Log.e("ChatRepo", "sendMessage error", e)
            Failure(e.message ?: "Ошибка отправки", e)
        }
    }
}
