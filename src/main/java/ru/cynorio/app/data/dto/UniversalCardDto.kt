/*
 * Holds one card mapped from JSON by Gson, with Kotlin defaults of empty strings and "no" flags.
 * Getters and decode methods turn the raw strings into display values: decoded text, a numeric
 * rating, a title and booleans.
 */
package ru.cynorio.app.data.dto

import com.google.gson.annotations.SerializedName
import java.net.URLDecoder

// ─── Универсальная карточка ──────────────────────────────────────────────────
data class UniversalCardDto(
    @SerializedName("id") val id: String = "",
    @SerializedName("kod_akk") val kodAkk: String = "",
    @SerializedName("Avatar") val avatar: String = "",
    @SerializedName("reyting") val reyting: String = "",
    @SerializedName("kolotz") val kolotz: String = "",
    @SerializedName("date_create") val dateCreate: String = "",
    @SerializedName("mydrug") val mydrug: String = "no",
    @SerializedName("blok") val blok: String = "no",
    @SerializedName("koldruz") val koldruz: String = "",
    @SerializedName("fotos") val fotos: String = "",
    @SerializedName("familiya") val familiya: String = "",
    @SerializedName("imya") val imya: String = "",
    @SerializedName("otchestvo") val otchestvo: String = "",
    @SerializedName("opisanie") val opisanie: String = "",  // URL-encoded
    @SerializedName("gorod") val gorod: String = "",
    @SerializedName("naimen") val naimen: String = "",
    @SerializedName("sfera") val sfera: String = "",
    @SerializedName("osebe") val osebe: String = "",        // URL-encoded
    @SerializedName("massiv") val massiv: List<SsilkaDto> = emptyList(),
    @SerializedName("user_create") val userCreate: String = ""
) {
    /**
     * Returns the input unchanged when decoding throws, such as on a malformed escape like "%zz";
     * "+" decodes to a space.
     */
    private fun safeDecode(s: String): String = try {
        URLDecoder.decode(s, "UTF-8")
    } catch (e: Exception) { s }
    
    fun decodeOpisanie(): String = safeDecode(opisanie)
    fun decodeOsebe(): String = safeDecode(osebe)
    
    /**
     * Accepts a comma separator, so "4,5" gives 4.5; blank or unparsable text gives 0.
     */
    val avgRating: Float get() = reyting.replace(",", ".").trim().toFloatOrNull() ?: 0f
    /**
     * A non-blank naimen wins; otherwise blank name parts are dropped, so familiya "A", imya "B"
     * and a blank otchestvo give "A B".
     */
    val title: String get() = when {
        naimen.isNotBlank() -> naimen
        familiya.isNotBlank() || imya.isNotBlank() ->
            listOf(familiya, imya, otchestvo).filter { it.isNotBlank() }.joinToString(" ")
        else -> "Без названия"
    }
    /**
     * Only the exact string "yes" is true; "Yes" or "1" read as false.
     */
    val isBlocked: Boolean get() = blok == "yes"
    val isMyFriend: Boolean get() = mydrug == "yes"
}
