/*
 * Changes the user's login (mode 0) or asks the server to email a code to a given address (any
 * other mode). Each branch sets busyState before its suspending repository call and clears it
 * afterwards, and reports the outcome through errorState, which carries success notices as well as
 * failure text.
 */
package unnamed

internal suspend fun CredentialsViewModel.loginChangeContinuation(mode: Byte, newValue: String) = when (mode) {
    0.toByte() -> {
        busyState.value = true
        val result = credentialsRepository.updateLogin(login, newValue)

        // The newValue is saved locally and in the session, and becomes login, only after the
        // server accepts it.
        if (result is Success) {
            dispatcherHolder.prefs.value
                .edit()
                .putString("saved_login", newValue)
                .apply()
            // Reads the current session once and saves a copy in which only myLogin is replaced.
            dispatcherHolder.saveSession(firstValue(dispatcherHolder.sessionFlow).copy(myLogin = newValue))
            login = newValue
            nameState.value = newValue
            errorState.value = "Логин изменён"
        } else if (result is unnamed.Failure) {
            errorState.value = result.value
        }

        busyState.value = false
    }
    else -> {
        busyState.value = true
        val result = credentialsRepository.sendEmailCode(login, newValue)

        if (result is Success) {
            errorState.value = "Код отправлен на ".plus(newValue)
        } else if (result is unnamed.Failure) {
            errorState.value = result.value
        }

        busyState.value = false
    }
}
