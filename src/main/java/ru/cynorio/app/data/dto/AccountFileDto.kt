package ru.cynorio.app.data.dto

import com.google.gson.annotations.SerializedName
import java.net.URLDecoder

/**
 * Файлы акка
 */
data class AccountFileDto(
    @SerializedName("id") val id: String = "",
    @SerializedName("naimen") val naimen: String = "",
    @SerializedName("papka") val papka: String = "",
    @SerializedName("typefail") val typefail: String = ""
) {
    /** Декодированное название файла */
    val displayName: String get() = try { URLDecoder.decode(naimen, "UTF-8") } catch (_: Exception) { naimen }

    /** Является ли файл изображением */
    val isImage: Boolean get() = typefail.lowercase() in listOf("jpg", "jpeg", "png", "gif", "webp")

    /** Является ли файл видео */
    val isVideo: Boolean get() = typefail.lowercase() in listOf("mp4", "avi", "mov", "mkv")

    /** Относительный путь к файлу */
    fun relativePath(akkId: String) = "${papka}ak$akkId" + "f$id.${typefail}"
}
