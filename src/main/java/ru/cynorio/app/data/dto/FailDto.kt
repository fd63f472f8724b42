/*
 * Holds one Gson-mapped record of four String fields, each defaulting to empty, with no derived
 * logic.
 */
package ru.cynorio.app.data.dto

import com.google.gson.annotations.SerializedName

data class FailDto(
    @SerializedName("id") val id: String = "",
    @SerializedName("naimen") val naimen: String = "",
    @SerializedName("papka") val papka: String = "",
    @SerializedName("typefail") val typefail: String = ""
)
