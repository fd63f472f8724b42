/*
 * Carries the three values of a login response as text, each defaulting to empty.
 */
package ru.cynorio.app.data.dto

import com.google.gson.annotations.SerializedName

data class LoginResponseDto(
    @SerializedName("MyID")    val myId: String = "",
    @SerializedName("AkkID")   val akkId: String = "",
    @SerializedName("MyLogin") val myLogin: String = ""
)
