package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData

class CredentialsViewModel(
    val authRepository: AuthRepository2,
    val profileRepository: ProfileRepository,
    val dispatchers: DispatcherHolder
) : BaseViewModel() {
    val nameState = MutableLiveData("")
    val name: LiveData<String> = nameState

    val emailState = MutableLiveData("")
    val email: LiveData<String> = emailState

    val hasPinState = MutableLiveData(false)
    val hasPin: LiveData<Boolean> = hasPinState

    val busyState = MutableLiveData(false)
    val busy: LiveData<Boolean> = busyState

    val errorState = MutableLiveData<String?>()
    val error: LiveData<String?> = errorState

    // заполняется из текущей сессии в loadUserId()
    var userId: String = ""
}
