/*
 * Holds one chat-list entry mapped by Gson from string fields, with getters that compute display
 * values on each read. The name joins surname and first name, skipping blank parts, or falls back
 * to a placeholder. The unread count parses newMes, with 0 if it is not a number. The last message
 * is URL-decoded, or kept raw if decoding fails.
 */
package ru.cynorio.app.data.dto

import com.google.gson.annotations.SerializedName
import java.net.URLDecoder

/**
 * Элемент списка чатов
 */
data class ChatListDto(
    @SerializedName("chat_id") val chatId: String = "",
    @SerializedName("kod_akk") val kodAkk: String = "",
    @SerializedName("imya") val imya: String = "",
    @SerializedName("familiya") val familiya: String = "",
    @SerializedName("Avatar") val avatar: String = "",
    @SerializedName("soobshenie") val soobshenie: String = "",
    @SerializedName("lastSMS") val lastSMS: String = "",
    @SerializedName("newMes") val newMes: String = "0",
    @SerializedName("poslAk") val poslAk: String = ""
) {
    /** ФИО собеседника */
    val fio: String get() = listOf(familiya, imya)
        .filter { it.isNotBlank() }
        .joinToString(" ")
        .ifBlank { "Без имени" }

    /** Количество непрочитанных сообщений */
    val unreadCount: Int get() = newMes.toIntOrNull() ?: 0

    /** Есть ли непрочитанные */
    val hasUnread: Boolean get() = unreadCount > 0

    /** Последнее сообщение (декодированное) */
    val lastMessage: String get() = try { URLDecoder.decode(soobshenie, "UTF-8") } catch (_: Exception) { soobshenie }

    /** Короткое время последнего сообщения */
    val shortTime: String get() = lastSMS.take(5)

    /** Текст превью последнего сообщения */
    fun previewText(myAkkId: String): String {
        // An equal poslAk means the caller sent the last message: poslAk "7", myAkkId "7" and
        // soobshenie "Hi%21" give ">>>  Hi!".
        return if (poslAk == myAkkId) ">>>  ${lastMessage}" else "<<<  ${lastMessage}"
    }
}
