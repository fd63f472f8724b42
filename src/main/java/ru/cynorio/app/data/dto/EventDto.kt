/*
 * Carries one Gson-mapped record whose fields all default to empty strings. It exposes display
 * helpers that URL-decode opisanie and join the three name parts, with a fixed label as fallback.
 */
package ru.cynorio.app.data.dto

import com.google.gson.annotations.SerializedName
import java.net.URLDecoder

data class EventDto(
    @SerializedName("id") val id: String = "",
    @SerializedName("from_id") val fromId: String = "",
    @SerializedName("familiya") val familiya: String = "",
    @SerializedName("imya") val imya: String = "",
    @SerializedName("otchestvo") val otchestvo: String = "",
    @SerializedName("Avatar") val avatar: String = "",
    @SerializedName("datacreate") val datacreate: String = "",
    @SerializedName("zagolovok") val zagolovok: String = "",
    @SerializedName("opisanie") val opisanie: String = "",
    @SerializedName("reyting") val reyting: String = "",
    @SerializedName("type_zap") val typeZap: String = "",
    @SerializedName("id_zap") val idZap: String = ""
) {
    val decodedOpis: String
        get() = try {
            // The decoder turns '+' into a space and %XX escapes into UTF-8 bytes. A malformed
            // escape throws IllegalArgumentException, which is caught below.
            URLDecoder.decode(opisanie, "UTF-8")
        } catch (e: Exception) {
            // On a decode failure the raw text is returned unchanged, so callers never see the
            // exception.
            opisanie
        }

    val fio: String
        get() {
            // Blank parts are dropped before joining, so a missing middle part leaves no double
            // space.
            val full = listOf(familiya, imya, otchestvo)
                .filter { !it.isBlank() }
                .joinToString(" ")
            return if (full.isBlank()) "Пользователь" else full
        }

    fun iconRes(): Int = when (typeZap) {
        "Otziv", "SMS", "Drug" -> 0
        else -> 0
    }
}
