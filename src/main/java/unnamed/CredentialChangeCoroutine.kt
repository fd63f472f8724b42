package unnamed

suspend fun CredentialsViewModel.changeCredential(variant: Byte, login: String, password: String) {
    if (variant.toInt() == 0) {
        busyState.value = true
        val result = credentialsRepository.updatePassword(userId, login, password)
        if (result is Success) {
            val prefs = dispatcherHolder.prefs.value
            val edit = prefs.edit()
            edit.putString("saved_password", password)
            edit.apply()
            errorState.value = "Пароль изменён"
        } else if (result is Failure) {
            errorState.value = result.message
        }
        busyState.value = false
        return
    }
    busyState.value = true
    val result = credentialsRepository.sendSmsCode(userId, login, password)
    if (result is Success) {
        emailState.value = login
        errorState.value = "E-mail изменён"
    } else if (result is Failure) {
        errorState.value = result.message
    }
    busyState.value = false
}
