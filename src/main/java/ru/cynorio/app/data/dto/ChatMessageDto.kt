package ru.cynorio.app.data.dto

import com.google.gson.annotations.SerializedName
import java.net.URLDecoder

/**
 * Сообщение чата
 */
data class ChatMessageDto(
    @SerializedName("id") val id: String = "",
    @SerializedName("chat_id") val chatId: String = "",
    @SerializedName("user_create") val userCreate: String = "",
    @SerializedName("soobshenie") val soobshenie: String = "",
    @SerializedName("lastSMS") val lastSMS: String = ""
) {
    /** Является ли сообщение моим */
    fun isMine(myId: String): Boolean = userCreate == myId
    
    /** Текст сообщения (декодированный) */
    val text: String get() = try { URLDecoder.decode(soobshenie, "UTF-8") } catch (_: Exception) { soobshenie }
    
    /** Короткое время */
    val shortTime: String get() = lastSMS.take(5)
    
    /** Короткая дата */
    val shortDate: String get() = if (lastSMS.length >= 14) lastSMS.substring(6, 14) else ""
}
