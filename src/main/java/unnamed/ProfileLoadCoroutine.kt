package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

suspend fun CredentialsViewModel.loadUserId() {
    val session = dispatchers.session.first()
    userId = session.userName
    nameState.value = session.userName
    // pin
    val dp = authRepository.context
    hasPinState.value = (dp.prefs.value.getString("pin_code", null) != null)
    // email
    viewModelScope.launch {
        loadEmail()
    }
}

suspend fun CredentialsViewModel.loadEmail() {
    busyState.value = true
    val result = profileRepository.loadMyProfile(userId)
    if (result is Success) {
        emailState.value = result.data.pochtaEmail
    } else if (result is Failure) {
        errorState.value = result.message
    }
    busyState.value = false
}
