/*
 * Holds a user profile that Gson maps from the JSON keys named in each SerializedName. Every field
 * defaults to an empty string, and the class derives display text for the name and the gender.
 */
package ru.cynorio.app.data.dto

import com.google.gson.annotations.SerializedName

data class ProfileDto(
    @SerializedName("id") val id: String = "",
    @SerializedName("familiya") val familiya: String = "",
    @SerializedName("imya") val imya: String = "",
    @SerializedName("otchestvo") val otchestvo: String = "",
    @SerializedName("pol") val pol: String = "",
    @SerializedName("DataRozhdeniya") val dataRozhdeniya: String = "",
    @SerializedName("login") val login: String = "",
    @SerializedName("PochtaEmail") val pochtaEmail: String = "",
    @SerializedName("Telephon") val telephon: String = "",
    @SerializedName("gorod") val gorod: String = "",
    @SerializedName("adres") val adres: String = "",
    @SerializedName("Avatar") val avatar: String = "",
    @SerializedName("veryfication") val veryfication: String = "",
    @SerializedName("level_verif") val levelVerif: String = "",
    @SerializedName("osebe") val osebe: String = "",
    @SerializedName("reklama") val reklama: String = "",
) {
    /**
     * Joins only the non-blank name parts with one space, so "Ivanov", a blank imya and
     * "Petrovich" give "Ivanov Petrovich".
     */
    val fio: String get() = listOf(familiya, imya, otchestvo).filter { it.isNotBlank() }.joinToString(" ")
    /**
     * Any value other than exactly "male" or "female", including other letter cases, gives an
     * empty string.
     */
    val genderText: String get() = when (pol) {
        "male" -> "Мужчина"
        "female" -> "Женщина"
        else -> ""
    }
}
