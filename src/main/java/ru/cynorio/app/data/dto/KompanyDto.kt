/*
 * Holds one company record mapped by Gson from JSON keys, with every field kept as text. Getters
 * turn that text into a numeric rating, a review count and URL-decoded texts.
 */
package ru.cynorio.app.data.dto

import com.google.gson.annotations.SerializedName
import java.net.URLDecoder

data class KompanyDto(
    @SerializedName("id")    val id: String = "",
    @SerializedName("kod_akk") val kodAkk: String = "",
    @SerializedName("naimen")  val naimen: String = "",
    @SerializedName("sfera")   val sfera: String = "",
    @SerializedName("osebe")   val osebe: String = "",
    @SerializedName("reklama") val reklama: String = "",
    @SerializedName("Avatar")  val avatar: String = "",
    @SerializedName("reyting") val reyting: String = "",
    @SerializedName("kolotz")  val kolotz: String = "",
    @SerializedName("sumR")    val sumR: String = "",
    @SerializedName("kolR")    val kolR: String = ""
) {
    /**
     * Returns the raw text if decoding throws, as on a malformed % escape.
     */
    private fun safeDecode(s: String): String {
        return try {
            URLDecoder.decode(s, "UTF-8")
        } catch (e: Exception) { s }
    }

    val avgRating: Float get() {
        val r = reyting.replace(",", ".").trim().toFloatOrNull()
        // Values above 100 are scaled down, so 450 reads as 4.5.
        if (r != null) return if (r > 100) r / 100f else r
        // Without a parseable reyting, the average is sumR over kolR, e.g. 9/2 gives 4.5, and 0
        // when kolR is missing or zero.
        val k = kolR.toIntOrNull() ?: 0
        val s = sumR.toIntOrNull() ?: 0
        return if (k > 0) s.toFloat() / k else 0f
    }

    val kolOtzivov: Int get() = kolotz.toIntOrNull() ?: 0
    val decodeOsebe: String get() = safeDecode(osebe)
    val decodeReklama: String get() = safeDecode(reklama)
}
