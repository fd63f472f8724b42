/*
 * Keeps the credential screen's state as pairs of a writable MutableLiveData and a read-only
 * LiveData view of it. The extension functions in this package write the State fields, and
 * observers read the plain ones. login feeds every repository call.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData

// The Java screen and its dialog read the repository and the LiveData below as fields.
class CredentialsViewModel(
    @JvmField
    val credentialsRepository: CredentialsRepository,
    val profileRepository: ProfileRepository,
    val dispatcherHolder: DispatcherHolder
) : BaseViewModel() {
    @JvmField
    val nameState = MutableLiveData("")
    @JvmField
    val name: LiveData<String> = nameState

    val emailState = MutableLiveData("")
    @JvmField
    val email: LiveData<String> = emailState

    @JvmField
    val hasPinState = MutableLiveData(false)
    @JvmField
    val hasPin: LiveData<Boolean> = hasPinState

    val busyState = MutableLiveData(false)
    @JvmField
    val busy: LiveData<Boolean> = busyState

    /**
     * Starts as null and carries both failure messages and success texts such as "Пароль изменён".
     */
    @JvmField
    val errorState = MutableLiveData<String?>()
    @JvmField
    val error: LiveData<String?> = errorState

    // заполняется из текущей сессии в loadUserId()
    var login: String = ""
}
