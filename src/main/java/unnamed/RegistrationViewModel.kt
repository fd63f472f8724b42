package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class RegistrationViewModel(private val registrationService: RegisterRepository) : BaseViewModel() {

    private val _method = MutableLiveData(LoginStep.EMAIL)
    val method: LiveData<LoginStep> = _method

    var email: String = ""
    var password: String = ""
    var phone: String = ""
    var code: String = ""
    var nickname: String = ""

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error

    private val _success = MutableLiveData(false)
    val success: LiveData<Boolean> = _success

}
