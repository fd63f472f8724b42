/*
 * Holds one ranked account entry parsed by Gson, with every field a string that defaults to empty.
 * It converts to a DrugDto by copying its fields under DrugDto's parameter names.
 */
package ru.cynorio.app.data.dto

import com.google.gson.annotations.SerializedName

data class TopAccountDto(
    @SerializedName("id_akk") val idAkk: String = "",
    @SerializedName("type_akk") val typeAkk: String = "",
    @SerializedName("Avatar") val avatar: String = "",
    @SerializedName("reyt") val reyt: String = "",
    @SerializedName("naimen") val naimen: String = "",
    @SerializedName("sfera") val sfera: String = "",
    @SerializedName("imya") val imya: String = "",
    @SerializedName("otchestvo") val otchestvo: String = "",
    @SerializedName("familiya") val familiya: String = "",
    @SerializedName("gorod") val gorod: String = "",
    @SerializedName("reyting") val reyting: String = "",
    @SerializedName("kolR") val kolR: String = "",
) {
    /**
     * Reyting is not copied. Only a typeAkk of exactly "Kompany" blanks imya, so "kompany" keeps
     * the first name.
     */
    fun toDrugDto(): DrugDto = DrugDto(
        id = idAkk,
        familiya = familiya,
        // company accounts carry no first name
        imya = if (typeAkk == "Kompany") "" else imya,
        otchestvo = otchestvo,
        naimen = naimen,
        avatar = avatar,
        kolR = kolR,
        reyt = reyt,
        typeAkk = typeAkk,
        gorod = gorod,
        sfera = sfera,
    )
}
