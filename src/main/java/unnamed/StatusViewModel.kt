package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Each public property is the very same object as its underscore twin, not a copy.
 */
class StatusViewModel(val repository: RegisterRepository) : ViewModel() {

    val _message = MutableLiveData<String?>()
    val message: MutableLiveData<String?> = _message

    val _loading = MutableLiveData(false)
    val loading: MutableLiveData<Boolean> = _loading

    val _error = MutableLiveData<String?>()
    val error: MutableLiveData<String?> = _error
}
