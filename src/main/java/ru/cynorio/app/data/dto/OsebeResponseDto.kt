/*
 * Pairs osebe and reklama texts, mapped by their own property names.
 */
package ru.cynorio.app.data.dto

data class OsebeResponseDto(
    val osebe: String = "",
    val reklama: String = ""
)
