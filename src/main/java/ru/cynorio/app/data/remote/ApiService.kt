/*
 * Declares the Retrofit calls the repositories suspend on. Each method fills its endpoint from a
 * path parameter, so one method serves every endpoint of its shape. GET sends query pairs, form
 * and JSON posts send maps, and the upload sends named parts plus one file. Each call returns only
 * after the full reply body has arrived.
 */
package ru.cynorio.app.data.remote

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * The backend. Every call names its endpoint as a path relative to the base URL, and every reply
 * is read as plain text (the scalars converter) that the repositories parse themselves.
 */
interface ApiService {

    /**
     * Query pairs are appended as given, and the default empty map requests the bare target.
     */
    @GET("{target}")
    suspend fun get(
        @Path("target") target: String,
        @QueryMap params: Map<String, String> = emptyMap(),
    ): String

    /** Only the login goes as a form. */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun postForm(
        @Path("path") path: String,
        @FieldMap form: Map<String, String>,
    ): String

    /** A JSON body; some callers put their fields in the query instead. */
    @POST("{target}")
    suspend fun postJson(
        @Path("target") target: String,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?> = emptyMap(),
        @Body body: Map<String, @JvmSuppressWildcards Any?> = emptyMap(),
    ): String

    /** A JSON body for the calls that load data. */
    @POST("{target}")
    suspend fun postJsonToGet(
        @Path("target") target: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>,
    ): String

    @Multipart
    @POST("{target}")
    suspend fun upload(
        @Path("target") target: String,
        @PartMap parts: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part,
    ): String
}
