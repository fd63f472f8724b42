/*
 * Runs the recovery steps chosen by mode: mode 0 requests a code for email, mode 1 checks the
 * entered code and takes the login the server returns, and any other mode saves email, login and
 * password together. Each step ends by clearing loadingState, which this function never sets, and
 * plain-text server replies decide the next LoginStep or the error.
 */
package unnamed

internal suspend fun RestorePasswordViewModel.loginContinuation(mode: Byte) = when (mode) {
    0.toByte() -> {
        val result = registrationService.getKod(email)

        if (result is Success) {
            // Only the exact reply "logining" moves on to code entry; any other successful body is
            // reported as an unknown email.
            if (result.value == "logining") {
                // proceed to SMS code entry
                methodState.value = LoginStep.SMS
            } else {
                errorState.value = "Email не найден"
            }
        } else if (result is unnamed.Failure) {
            errorState.value = result.value
        }

        loadingState.value = false
    }
    1.toByte() -> {
        val result = registrationService.checkKod(email, code)

        if (result is Success) {
            login = (result.value
                    as String)
            methodState.value = LoginStep.NEW_LOGIN_PASS
        } else if (result is unnamed.Failure) {
            errorState.value = result.value
        }

        loadingState.value = false
    }
    else -> {
        val result = registrationService.saveLogin(email, login, password)

        if (result is Success) {
            val body = result.value as String

            // A successful call can still be rejected by its body: "login_err" asks for another
            // login, an empty body is an error, and any other body counts as success.
            if (body == "login_err") {
                errorState.value = "Попробуйте другой логин"
            } else if (body == "") {
                errorState.value = "Пустой ответ сервера"
            } else {
                successState.value = true
            }
        } else if (result is unnamed.Failure) {
            errorState.value = result.value
        }

        loadingState.value = false
    }
}
