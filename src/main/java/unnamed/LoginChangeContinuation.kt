package unnamed

internal suspend fun CredentialsViewModel.loginChangeContinuation(mode: Byte, login: String) = when (mode) {
    0.toByte() -> {
        busyState.value = true
        val result = credentialsRepository.updateLogin(userId, login)

        // The login is saved locally and in the session, and becomes userId, only after the
        // server accepts it.
        if (result is Success) {
            dispatcherHolder.prefs.value
                .edit()
                .putString("saved_login", login)
                .apply()
            dispatcherHolder.saveSession(firstValue(dispatcherHolder.sessionFlow).copy(myLogin = login))
            userId = login
            nameState.value = login
            errorState.value = "Логин изменён"
        } else if (result is unnamed.Failure) {
            errorState.value = result.value
        }

        busyState.value = false
    }
    else -> {
        busyState.value = true
        val result = credentialsRepository.sendEmailCode(userId, login)

        if (result is Success) {
            // errorState also carries success messages here.
            errorState.value = "Код отправлен на ".plus(login)
        } else if (result is unnamed.Failure) {
            errorState.value = result.value
        }

        busyState.value = false
    }
}
