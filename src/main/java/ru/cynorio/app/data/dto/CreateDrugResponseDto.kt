package ru.cynorio.app.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Ответ на запрос создания друга
 */
data class CreateDrugResponseDto(
    @SerializedName("rez") val rez: String = "",
    @SerializedName("kol") val kol: String = ""
)
