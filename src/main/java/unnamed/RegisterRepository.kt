/*
 * Wraps the registration calls of ApiService. Each suspend method builds a request, sends it to a
 * named endpoint and turns the outcome into Result.Success or Result.Error instead of throwing.
 * The JSON calls nest their fields under a single "massiv" key, treat a blank reply as an error
 * and otherwise return the trimmed reply text. The avatar upload copies the picked Uri into the
 * app cache through the injected Context, sends the copy as multipart and then deletes it. The
 * class holds no state between calls beyond its two injected dependencies.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import ru.cynorio.app.data.remote.ApiService

class RegisterRepository(
    private val apiService: ApiService,
    private val context: Context
) {

    /**
     * Returns whatever apiService.get yields for "getLicense" with no blank check or trimming,
     * unlike the other methods. Any exception becomes an Error carrying its message, or a fixed
     * fallback text when the message is null.
     */
    suspend fun getLicense(): Result<String> =
        try {
            Result.Success(apiService.get("getLicense"))
        } catch (e: Exception) {
            Result.Error(e.message ?: "Ошибка загрузки лицензии", e)
        }

    suspend fun saveLogin(
        email: String,
        login: String,
        password: String
    ): Result<String> =
        try {
            // The server expects the fields inside a "massiv" object, e.g.
            // {"massiv":{"login":..,"password":..,"PochtaEmail":..}}, so key names must match
            // exactly, including the capitalised PochtaEmail.
            val body =
                mapOf(
                    "massiv" to mapOf(
                        "login" to login,
                        "password" to password,
                        "PochtaEmail" to email
                    )
                )

            val raw = apiService.postJson("SaveLogin", body = body)

            // Only login and email are logged here. The reply is wrapped in brackets so that
            // leading or trailing whitespace stays visible in the log.
            Log.d("RegisterRepo", "saveLogin req login=$login email=$email")
            Log.d("RegisterRepo", "saveLogin res = [$raw]")

            // The check runs after logging, so an empty reply still shows up in the log. The
            // return exits saveLogin itself because the try is the function's expression body.
            if (raw.isBlank()) {
                return Result.Error("Пустой ответ сервера", null)
            }

            // Trimming means a reply of " OK\n" reaches the caller as "OK".
            Result.Success(raw.trim())
        } catch (e: Exception) {
            Log.e("RegisterRepo", "saveLogin", e)
            Result.Error(e.message ?: "Ошибка сохранения логина", e)
        }

    /**
     * SendKod — отправка кода из SMS
     */
    suspend fun sendKod(
        name: String,
        surname: String,
        patronymic: String,
        city: String,
        phone: String,
        email: String,
        birthDate: String,
        gender: String,
        smsCode: String
    ): Result<String> =
        try {
            // The nine fields are the same as in setAkkaunt, but here kodSMS carries the code
            // passed in by the caller.
            val body: Map<String, Any?> =
                mapOf(
                    "massiv" to mapOf(
                        "imya" to name,
                        "familiya" to surname,
                        "otchestvo" to patronymic,
                        "gorod" to city,
                        "Telephon" to phone,
                        "PochtaEmail" to email,
                        "kodSMS" to smsCode,
                        "dataRozhdeniya" to birthDate,
                        "pol" to gender
                    )
                )

            val raw = apiService.postJson("SendKod", body = body)

            Log.d("RegisterRepo", "SendKod req email=$email")
            Log.d("RegisterRepo", "SendKod res = [$raw]")

            if (raw.isBlank()) {
                return Result.Error("Пустой ответ сервера", null)
            }

            Result.Success(raw.trim())
        } catch (e: Exception) {
            Log.e("RegisterRepo", "sendKod", e)
            Result.Error(e.message ?: "Ошибка отправки кода", e)
        }

    suspend fun setAkkaunt(
        name: String,
        surname: String,
        patronymic: String,
        city: String,
        phone: String,
        email: String,
        birthDate: String,
        gender: String
    ): Result<String> =
        try {
            // kodSMS is sent as an empty string, so the field set stays identical to sendKod while
            // no code is supplied.
            val body: Map<String, Any?> =
                mapOf(
                    "massiv" to mapOf(
                        "imya" to name,
                        "familiya" to surname,
                        "otchestvo" to patronymic,
                        "gorod" to city,
                        "Telephon" to phone,
                        "PochtaEmail" to email,
                        "kodSMS" to "",
                        "dataRozhdeniya" to birthDate,
                        "pol" to gender
                    )
                )

            val raw = apiService.postJson("setAkkaunt", body = body)

            // Unlike the other methods, this logs the whole body map, including every profile
            // field.
            Log.d("RegisterRepo", "setAkkaunt req = $body")
            Log.d("RegisterRepo", "setAkkaunt res = [$raw]")

            if (raw.isBlank()) {
                return Result.Error("Пустой ответ сервера", null)
            }

            Result.Success(raw.trim())
        } catch (e: Exception) {
            Log.e("RegisterRepo", "setAkkaunt", e)
            Result.Error(e.message ?: "Ошибка регистрации", e)
        }

    suspend fun getKod(pochtaEmail: String): Result<String> =
        try {
            val body =
                mapOf(
                    "massiv" to mapOf(
                        "PochtaEmail" to pochtaEmail
                    )
                )

            // Goes through postJsonToGet rather than postJson, with only the email placed under
            // massiv.
            val raw = apiService.postJsonToGet("getKod", body)

            Log.d("RegisterRepo", "getKod req email=$pochtaEmail res=[$raw]")

            if (raw.isBlank()) {
                return Result.Error("Пустой ответ сервера", null)
            }

            Result.Success(raw.trim())
        } catch (e: Exception) {
            Log.e("RegisterRepo", "getKod", e)
            Result.Error(e.message ?: "Ошибка отправки кода", e)
        }

    suspend fun checkKod(
        pochtaEmail: String,
        kodSMS: String
    ): Result<String> =
        try {
            val body = mapOf(
                "massiv" to mapOf(
                    "PochtaEmail" to pochtaEmail,
                    "kodSMS" to kodSMS
                )
            )

            // Uses the endpoint name "SendKod" like sendKod, but through postJsonToGet and with
            // only the email and code. The two methods therefore send different payloads to the
            // same name.
            val raw = apiService.postJsonToGet("SendKod", body)

            Log.d("RegisterRepo", "checkKod req email=$pochtaEmail res=[$raw]")

            if (raw.isBlank()) {
                return Result.Error("Пустой ответ сервера", null)
            }

            Result.Success(raw.trim())
        } catch (e: Exception) {
            Log.e("RegisterRepo", "checkKod", e)
            Result.Error(e.message ?: "Ошибка проверки кода", e)
        }

    // ---------------------------------------------------------
    // Загрузка аватара
    // ---------------------------------------------------------
    suspend fun uploadAvatar(
        uri: Uri,
        pochtaEmail: String
    ): Result<String> =
        try {

            // The copy is made inside the outer try, so a failing copy also ends up as a
            // Result.Error.
            val file = copyUriToCacheFile(uri)

            val filePart =
                MultipartBody.Part.createFormData(
                    "file",
                    file.name,
                    file.asRequestBody("image/*".toMediaType())
                )

            // создаём текстовый RequestBody для PochtaEmail
            val emailRB: RequestBody =
                pochtaEmail.toRequestBody("text/plain".toMediaType())

            // Text parts are passed as a map keyed by part name, which here holds only
            // PochtaEmail.
            val map = mapOf("PochtaEmail" to emailRB)

            // The cache copy goes once the upload has read it, whether it succeeded or not.
            val url = try {
                apiService.upload(
                    "SendAvatar",
                    map,
                    filePart
                )
            } finally {
                file.delete()
            }

            // url is whatever upload returns, passed on without the blank check used by the JSON
            // methods.
            Log.d("RegisterRepo", "uploadAvatar res = [$url]")
            Result.Success(url)
        } catch (e: Exception) {
            Log.e("RegisterRepo", "uploadAvatar", e)
            Result.Error(e.message ?: "Ошибка загрузки аватара", e)
        }

    // ---------------------------------------------------------
    // Конвертация Uri → временный файл
    // ---------------------------------------------------------
    private fun copyUriToCacheFile(uri: Uri): File {
        // A millisecond timestamp in the name keeps successive uploads from sharing one cache
        // file. The .jpg suffix is fixed regardless of the source type.
        val file = File(context.cacheDir, "avatar_${System.currentTimeMillis()}.jpg")

        // If the resolver yields null, nothing is copied and the returned File has nothing written
        // to it. Both streams are closed by use even when copyTo throws.
        context.contentResolver.openInputStream(uri)?.use { inputStream ->
            file.outputStream().use { outputStream ->
                inputStream.copyTo(outputStream)
            }
        }

        return file
    }
}
