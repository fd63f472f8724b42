/*
 * Holds a Gson-mapped photo record and turns its mesto path into an absolute address.
 */
package ru.cynorio.app.data.dto

import com.google.gson.annotations.SerializedName

data class PhotoDto(
    @SerializedName("id") val id: String = "",
    @SerializedName("mesto") val mesto: String = "",
    @SerializedName("user_create") val userCreate: String = "",
    @SerializedName("data_create") val dataCreate: String = "",
) {
    fun fullUrl(): String {
        // Removes every backslash and double quote, so "\"img/a.jpg\"" becomes img/a.jpg; anything
        // not starting with http gets the cynorio.siteUrl system property (or the built-in
        // default) prepended by plain concatenation.
        val clean =
            mesto
                .replace("\\", "")
                .replace("\"", "")
        return if (clean.startsWith("http")) clean else System.getProperty("cynorio.siteUrl", "https://reviews-portal.example/") + clean
    }
}
