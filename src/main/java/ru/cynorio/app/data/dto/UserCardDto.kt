/*
 * Holds one user's card as read by Gson, with every field kept as a string or list. Its computed
 * properties turn those raw strings into name text, online status, friend and block flags, a
 * numeric rating and a write permission.
 */
package ru.cynorio.app.data.dto

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, and mydrug and blok default to "no", so isMyFriend and isBlocked
 * are false when those keys are absent.
 */
data class UserCardDto(
    @SerializedName("AkkID")        val akkId: String = "",
    @SerializedName("id")           val id: String = "",
    @SerializedName("familiya")     val familiya: String = "",
    @SerializedName("imya")         val imya: String = "",
    @SerializedName("otchestvo")    val otchestvo: String = "",
    @SerializedName("login")        val login: String = "",
    @SerializedName("Avatar")       val avatar: String = "",
    @SerializedName("Telephon")     val telephon: String = "",
    @SerializedName("PochtaEmail")  val pochtaEmail: String = "",
    @SerializedName("gorod")        val gorod: String = "",
    @SerializedName("online")       val online: String = "",
    @SerializedName("date_create")  val dateCreate: String = "",
    @SerializedName("osebe")        val osebe: String = "",
    @SerializedName("reyting")      val reyting: String = "",
    @SerializedName("kolotz")       val kolotz: String = "",
    @SerializedName("koldruz")      val koldruz: String = "",
    @SerializedName("mydrug")       val mydrug: String = "no",
    @SerializedName("blok")         val blok: String = "no",
    @SerializedName("blokirovka")   val blokirovka: String = "",
    @SerializedName("veryfication") val veryfication: String = "",
    @SerializedName("level_verif")  val levelVerif: String = "",
    @SerializedName("massiv")       val massiv: List<SsilkaDto> = emptyList(),
    @SerializedName("fotos")        val fotos: String = "",
    @SerializedName("massivF")      val massivF: List<FailDto> = emptyList(),
) {
    // Blank parts are skipped, so ("Ivanov", "", "Petrovich") gives "Ivanov Petrovich" with no
    // double space.
    val fio: String get() = listOf(familiya, imya, otchestvo).filter { it.isNotBlank() }.joinToString(" ")
    // Empty or "0" means offline. Any other value counts as online and is repeated in onlineText.
    val isOnline: Boolean get() = online.isNotBlank() && online != "0"
    val isMyFriend: Boolean get() = mydrug == "yes"
    val isBlocked: Boolean get() = blok == "yes"
    val onlineText: String get() = if (isOnline) "В сети: $online" else ""
    // A comma decimal is accepted, so "4,5" becomes 4.5f, while empty or unparsable text gives 0f.
    val avgRating: Float get() = reyting.replace(",", ".").trim().toFloatOrNull() ?: 0f
    // Writing is allowed unless blokirovka is exactly "yes", so the empty default permits it.
    val canWrite: Boolean get() = blokirovka != "yes"
}
