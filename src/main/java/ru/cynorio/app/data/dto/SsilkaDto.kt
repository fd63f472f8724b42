/*
 * Maps the JSON keys id and ssilka to strings that default to empty.
 */
package ru.cynorio.app.data.dto

import com.google.gson.annotations.SerializedName

data class SsilkaDto(
    @SerializedName("id") val id: String = "",
    @SerializedName("ssilka") val ssilka: String = "",
)
