/*
 * Keeps the password-restore screen's typed input in plain fields and its observable state in
 * LiveData: the step, which starts at EMAIL, and the loading, error and success flags. Each
 * MutableLiveData is internal and exposed only as a read-only LiveData, so code outside this
 * module cannot change what the screen observes.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class RestorePasswordViewModel(internal val registrationService: RegisterRepository) : BaseViewModel() {

    // loginContinuation writes the xState LiveData; the restore screen observes the others, and
    // sets the fields below, as Java fields.

    internal val methodState = MutableLiveData(LoginStep.EMAIL)
    @JvmField
    val method: LiveData<LoginStep> = methodState

    @JvmField
    var email: String = ""
    @JvmField
    var code: String = ""
    @JvmField
    var login: String = ""
    @JvmField
    var password: String = ""
    @JvmField
    var passwordRepeat: String = ""

    internal val loadingState = MutableLiveData(false)
    @JvmField
    val loading: LiveData<Boolean> = loadingState

    /**
     * Starts with no value, which means no error is shown.
     */
    internal val errorState = MutableLiveData<String?>()
    @JvmField
    val error: LiveData<String?> = errorState

    internal val successState = MutableLiveData(false)
    @JvmField
    val success: LiveData<Boolean> = successState

}
