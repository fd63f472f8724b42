/*
 * Gson-mapped record whose fields are all strings, with derived read-only properties that choose
 * an avatar, build a display name, flag a non-blank otvet and parse reyting into a number. Every
 * parameter has a default, so Kotlin generates a no-argument constructor that Gson uses, and keys
 * missing from the JSON stay as empty strings. The derived properties read only these fields and
 * are recomputed on each access.
 */
package ru.cynorio.app.data.dto

import com.google.gson.annotations.SerializedName

data class OtzivDto(
    @SerializedName("id") val id: String = "",
    @SerializedName("id_akkaunt") val idAkkaunt: String = "",
    @SerializedName("kodAk") val kodAk: String = "",
    @SerializedName("user_create") val userCreate: String = "",
    @SerializedName("type_akkaunt") val typeAkk: String = "",
    @SerializedName("familiya") val familiya: String = "",
    @SerializedName("imya") val imya: String = "",
    @SerializedName("otchestvo") val otchestvo: String = "",
    @SerializedName("datacreate") val datacreate: String = "",
    @SerializedName("reyting") val reyting: String = "",
    @SerializedName("tipotz") val tipotz: String = "",
    @SerializedName("otziv") val otziv: String = "",
    @SerializedName("otvet") val otvet: String = "",
    @SerializedName("UsAvatar") val usAvatar: String = "",
    @SerializedName("MeAvatar") val meAvatar: String = "",
    @SerializedName("KoAvatar") val koAvatar: String = "",
    @SerializedName("MeName") val meName: String = "",
    @SerializedName("KoName") val koName: String = "",
) {
    val avatar:
        String get() =
        when {
            // Priority is koAvatar, then meAvatar, then usAvatar; a whitespace-only value counts
            // as blank and is skipped.
            koAvatar.isNotBlank() -> koAvatar
            meAvatar.isNotBlank() -> meAvatar
            else -> usAvatar
        }

    val fio:
        String get() =
        when {
            // Falls back to joining the non-blank name parts with single spaces, so a blank imya
            // gives "familiya otchestvo", and all three blank give "".
            koName.isNotBlank() -> koName
            meName.isNotBlank() -> meName
            else ->
                listOf(
                    familiya,
                    imya,
                    otchestvo,
                ).filter { it.isNotBlank() }.joinToString(" ")
        }

    val hasAnswer:
        Boolean get() = otvet.isNotBlank()

    /**
     * Comma becomes a dot before parsing, so " 4,5 " yields 4.5f; empty or unparsable text yields
     * 0f.
     */
    val rating:
        Float get() = reyting.replace(",", ".").trim().toFloatOrNull() ?: 0f
}
