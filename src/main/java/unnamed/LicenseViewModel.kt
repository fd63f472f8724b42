/*
 * Holds the licence screen's message, loading flag and error as LiveData that the screen observes.
 * loading starts false, while the other two start with no value, so their observers get nothing
 * until one is set.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Each public property is the very same object as its underscore twin, not a copy.
 */
class LicenseViewModel(val repository: RegisterRepository) : ViewModel() {

    val _message = MutableLiveData<String?>()
    // The licence screen observes these as fields.
    @JvmField
    val message: MutableLiveData<String?> = _message

    @JvmField
    val _loading = MutableLiveData(false)
    @JvmField
    val loading: MutableLiveData<Boolean> = _loading

    val _error = MutableLiveData<String?>()
    @JvmField
    val error: MutableLiveData<String?> = _error
}
