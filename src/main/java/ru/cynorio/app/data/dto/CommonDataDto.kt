package ru.cynorio.app.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Общие данные
 */
data class CommonDataDto(
    /** Всего аккаунтов */
    @SerializedName("akkaunts") val akkaunts: String = "0",
    /** Аккаунтов онлайн */
    @SerializedName("akkauntsOnline") val akkauntsOnline: String = "0",
    /** Компаний */
    @SerializedName("Kompany") val kompany: String = "0",
    /** Мест */
    @SerializedName("mesta") val mesta: String = "0"
)
