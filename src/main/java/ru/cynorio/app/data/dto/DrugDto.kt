/*
 * Holds one record mapped by Gson from the JSON keys named in @SerializedName. Every field is a
 * String with an empty default, and display values are derived from those strings on each read.
 * avgRating prefers reyt and falls back to sumR divided by kolR. fio prefers naimen over the
 * joined name parts. Numbers that fail to parse become 0 instead of throwing.
 */
package ru.cynorio.app.data.dto

import com.google.gson.annotations.SerializedName

data class DrugDto(
    @SerializedName("id") val id: String = "",
    @SerializedName("kodUS") val kodUs: String = "",
    @SerializedName("familiya") val familiya: String = "",
    @SerializedName("imya") val imya: String = "",
    @SerializedName("otchestvo") val otchestvo: String = "",
    @SerializedName("naimen") val naimen: String = "",
    @SerializedName("Avatar") val avatar: String = "",
    @SerializedName("kolR") val kolR: String = "",
    @SerializedName("sumR") val sumR: String = "",
    @SerializedName("reyting") val reyting: String = "",
    @SerializedName("user_create") val userCreate: String = "",
    @SerializedName("reyt") val reyt: String = "",
    @SerializedName("type_akk") val typeAkk: String = "",
    @SerializedName("gorod") val gorod: String = "",
    @SerializedName("sfera") val sfera: String = ""
) {
    /** Средний рейтинг: из reyt (значения больше 100 делятся на 100), иначе sumR / kolR. */
    val avgRating: Float
        get() {
            // Commas become dots, so "4,5" parses as 4.5. A blank or non-numeric reyt gives null
            // and falls through to the sumR/kolR calculation.
            val parsed = reyt.replace(",", ".").trim().toFloatOrNull()
            // Example: 450 becomes 4.5, but exactly 100 stays 100 because the test is strictly
            // greater.
            if (parsed != null) return if (parsed > 100) parsed / 100f else parsed
            val count = kolR.toIntOrNull() ?: 0
            val sum = sumR.toIntOrNull() ?: 0
            // A zero or unparseable kolR returns 0 instead of dividing by zero. For example, sumR
            // 14 with kolR 3 gives about 4.67.
            return if (count > 0) sum.toFloat() / count.toFloat() else 0f
        }

    /** Полное имя: если задано "naimen" — берём его. */
    val fio: String
        get() = if (!naimen.isBlank()) naimen
        else listOf(familiya, imya, otchestvo)
            .filter { !it.isBlank() }
            .joinToString(" ")

    /**
     * Uses the same integer parse as avgRating, so a decimal kolR such as "3.0" reads as 0.
     */
    val kolOtzivov: Int get() = kolR.toIntOrNull() ?: 0
}
