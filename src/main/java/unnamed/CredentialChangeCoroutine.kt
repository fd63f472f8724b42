/*
 * Changes the password when variant is 0, and otherwise runs the e-mail path through sendSmsCode,
 * keeping busyState true for the whole repository call. Either result text goes to errorState. A
 * successful password change also stores the new password under "saved_password".
 */
package unnamed

suspend fun CredentialsViewModel.changeCredential(variant: Byte, oldPasswordOrEmail: String, newPasswordOrCode: String) {
    // Variant 0 returns early, so any other byte value takes the e-mail path below.
    if (variant.toInt() == 0) {
        busyState.value = true
        val result = credentialsRepository.updatePassword(login, oldPasswordOrEmail, newPasswordOrCode)
        if (result is Success) {
            val prefs = dispatcherHolder.prefs.value
            val edit = prefs.edit()
            edit.putString("saved_password", newPasswordOrCode)
            edit.apply()
            errorState.value = "Пароль изменён"
        } else if (result is Failure) {
            errorState.value = result.message
        }
        busyState.value = false
        return
    }
    busyState.value = true
    val result = credentialsRepository.sendSmsCode(login, oldPasswordOrEmail, newPasswordOrCode)
    if (result is Success) {
        // On success the first argument, not the second, becomes the shown e-mail.
        emailState.value = oldPasswordOrEmail
        errorState.value = "E-mail изменён"
    } else if (result is Failure) {
        errorState.value = result.message
    }
    busyState.value = false
}
