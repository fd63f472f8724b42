/*
 * Wraps the topAkkaunts array of TopAccountDto entries, which defaults to an empty list.
 */
package ru.cynorio.app.data.dto

import com.google.gson.annotations.SerializedName

data class TopMounthResponse(
    @SerializedName("topAkkaunts") val topAkkaunts: List<TopAccountDto> = emptyList(),
)
