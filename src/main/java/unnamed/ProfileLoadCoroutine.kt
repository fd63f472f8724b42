/*
 * Loads the credential screen's profile data. loadUserId takes the session user name as both login
 * and displayed name, then sets hasPin from the "pin_code" preference. It then starts loadEmail,
 * which fetches the profile by login, so login must be set first.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

suspend fun CredentialsViewModel.loadUserId() {
    val session = dispatcherHolder.sessionFlow.first()
    login = session.userName
    nameState.value = session.userName
    // pin
    val pinStore = credentialsRepository.dispatcherHolder
    // True only when the stored value is a non-null string.
    hasPinState.value = (pinStore.prefs.value.getString("pin_code", null) != null)
    // email
    viewModelScope.launch {
        loadEmail()
    }
}

suspend fun CredentialsViewModel.loadEmail() {
    busyState.value = true
    val result = profileRepository.loadMyProfile(login)
    if (result is Success) {
        emailState.value = result.data.pochtaEmail
    } else if (result is Failure) {
        errorState.value = result.message
    }
    busyState.value = false
}

/**
 * The coroutine block the security screen launches as new ProfileLoadCoroutine(viewModel, null, 0):
 * kind 0 reads the session and then loads the e-mail, any other kind only reloads the e-mail. The
 * screen always passes a null completion, so it is not kept.
 */
class ProfileLoadCoroutine(
    private val viewModel: CredentialsViewModel,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 0) viewModel.loadUserId() else viewModel.loadEmail()
    }
}
