/*
 * Sends four account-change requests as JSON maps through apiService.postJson and turns the single
 * text reply into ApiResult. Each method builds the body, posts to an endpoint name, compares the
 * reply with logining and wraps any exception. None touches shared state, so calls can run in any
 * order.
 */
package unnamed

import ru.cynorio.app.data.remote.ApiService

/**
 * Every method returns Success("ok") rather than the reply, so callers see the server's text only
 * on failure.
 */
class CredentialsRepository(val apiService: ApiService, val dispatcherHolder: DispatcherHolder){

    /* ========== ЛОГИН ========== */

    suspend fun updateLogin(lastLogin: String, newLogin: String): ApiResult<String> {
        return try {
            // Inputs are sent as given, with no check for empty values. The map keys are the
            // server's field names and must keep their exact spelling and case.
            val body = mapOf(
                "lastLogin" to lastLogin,
                "newLogin" to newLogin
            )
            // The server replies with plain text: "logining" means success, and any other text is
            // the error to show.
            val response = apiService.postJson("editLogin", body = body) as String
            // The comparison is exact and case-sensitive: "logining" succeeds, while "Logining" or
            // "logining " becomes a Failure carrying that text.
            if (response == "logining") {
                Success("ok")
            } else {
                // A blank reply gets a fixed message instead of an empty error.
                if (response.isNullOrBlank()) Failure("Сервер не ответил")
                else Failure(response)
            }
        } catch (e: Exception) {
            // Exceptions, including a failed cast, become Failure, with a generic text when the
            // message is null.
            Failure(e.message ?: "Ошибка сети", e)
        }
    }

    /* ========== ПАРОЛЬ ========== */

    suspend fun updatePassword(
        login: String,
        lastPass: String,
        newPass: String
    ): ApiResult<String> {
        return try {
            val body = mapOf(
                "Login" to login,
                "lastPass" to lastPass,
                "newPass" to newPass
            )
            // Same reply handling as updateLogin; the key here is "Login" with a capital L.
            val response = apiService.postJson("editPass", body = body) as String
            if (response == "logining") {
                Success("ok")
            } else {
                if (response.isNullOrBlank()) Failure("Сервер не ответил")
                else Failure(response)
            }
        } catch (e: Exception) {
            // For example, an exception with a null message yields Failure("Ошибка сети", e);
            // otherwise its own message is used.
            Failure(e.message ?: "Ошибка сети", e)
        }
    }

    /* ========== SMS код ========== */

    suspend fun sendSmsCode(
        login: String,
        newPochta: String,
        kodSms: String
    ): ApiResult<String> {
        return try {
            // The parameter kodSms goes out under the key kodSMS.
            val body = mapOf(
                "Login" to login,
                "kodSMS" to kodSms,
                "newPochta" to newPochta
            )
            // sendSmsCode and sendEmailCode both post to SendKodedit and differ only in body keys.
            val response = apiService.postJson("SendKodedit", body = body) as String
            if (response == "logining") {
                Success("ok")
            } else {
                if (response.isNullOrBlank()) Failure("Сервер не ответил")
                else Failure(response)
            }
        } catch (e: Exception) {
            Failure(e.message ?: "Ошибка сети", e)
        }
    }

    /* ========== Email код ========== */

    suspend fun sendEmailCode(
        login: String,
        pochtaEmail: String
    ): ApiResult<String> {
        return try {
            val body = mapOf(
                "PochtaEmail" to pochtaEmail,
                "Login" to login
            )
            // The email variant sends only PochtaEmail and Login, with no code.
            val response = apiService.postJson("SendKodedit", body = body) as String
            if (response == "logining") {
                Success("ok")
            } else {
                if (response.isNullOrBlank()) Failure("Сервер не ответил")
                else Failure(response)
            }
        } catch (e: Exception) {
            Failure(e.message ?: "Ошибка сети", e)
        }
    }
}
