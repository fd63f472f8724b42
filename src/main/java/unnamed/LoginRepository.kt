/*
 * Signs a user in through a form post and, on success, saves the session and the typed login and
 * password in preferences. The reply is turned into a LoginResponseDto. Success comes back only
 * when MyID is present, and only then is anything stored. Every failure comes back as a Failure
 * value rather than as an exception.
 */
package unnamed

import ru.cynorio.app.data.dto.LoginResponseDto
import ru.cynorio.app.data.remote.ApiService

class LoginRepository(
    private val apiService: ApiService,
    private val dispatcherHolder: DispatcherHolder
) {
    suspend fun login(login: String, password: String): ApiResult<LoginResponseDto> {

        return try {
            val result = apiService.postForm(
                path = "logining",
                form = mapOf(
                    "login" to login,
                    "password" to password
                )
            ) as String

            // A blank reply is treated as rejected credentials and stops the login before any JSON
            // parsing.
            if (result.isBlank()) {
                return Failure("Неверный логин или пароль")
            }

            val json = JsonUtils.parseObject(result)
            val dto = LoginResponseDto(
                myId = JsonUtils.getString(json, "MyID"),
                akkId = JsonUtils.getString(json, "AkkID"),
                myLogin = JsonUtils.getString(json, "MyLogin")
            )

            // A reply without MyID counts as malformed data, and nothing is saved.
            if (dto.myId.isBlank()) Failure("Сервер вернул некорректные данные")
            else {
                val session = UserSession(
                    myId = dto.myId,
                    akkId = dto.akkId,
                    myLogin = dto.myLogin,
                    siteUrl = "https://service.example/"
                )

                dispatcherHolder.saveSession(session)

                val prefs = dispatcherHolder.prefs.value
                prefs.edit().putString("saved_login", login).apply()
                prefs.edit().putString("saved_password", password).apply()
                Success(dto)
            }

        } catch (e: Exception) {
            // Network, parsing and cast errors all end here, reported with the exception's own
            // message, or with the network-error text when it has none.
            Failure(e.message ?: "Ошибка сети", e)
        }
    }
}
