/*
 * Loads the signed-in user's privacy settings and exposes them, the loading flag and the error
 * message as LiveData.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.first

class PrivacyViewModel(
    val profileRepository: ProfileRepository,
    private val dispatcherHolder: DispatcherHolder
) : BaseViewModel() {

    // The privacy settings, key to option index; saveMapEntry updates them in place.
    val itemsState = MutableLiveData<Map<String, Int>>()
    // The privacy screen and its click dispatcher read these as fields.
    @JvmField
    val settings: LiveData<Map<String, Int>> = itemsState

    internal val _loading = MutableLiveData(false)
    @JvmField
    val loading: LiveData<Boolean> = _loading

    val errorState = MutableLiveData<String?>()
    @JvmField
    val message: LiveData<String?> = errorState

    var userId: String = ""

    /** Reads the signed-in user's id, then loads that user's privacy settings. */
    suspend fun loadSettings() {
        // Suspends until the session flow emits, and uses only its first value.
        userId = dispatcherHolder.sessionFlow.first().userId
        // These values are set directly, so loadSettings must run on the main thread.
        _loading.value = true
        // A result that is neither Success nor Failure changes neither the settings nor the error.
        when (val result = profileRepository.loadPrivacy(userId)) {
            is Success -> itemsState.value = result.data
            is Failure -> errorState.value = result.message
        }
        _loading.value = false
    }
}
