/*
 * loadData fetches the profile with the current session's token. It publishes the profile, a
 * failure message and a loading flag as LiveData that the cabinet screen observes.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import ru.cynorio.app.data.dto.ProfileDto

/**
 * Loads and saves the signed-in user's own profile for the cabinet screen.
 */
class KabinetViewModel(
    internal val repository: ProfileRepository,
    internal val uploadRepository: FileUploadRepository,
    internal val dispatcherHolder: DispatcherHolder

) : BaseViewModel() {

    // The cabinet screen observes profile, loading, message and save as fields.
    internal val resultMut = MutableLiveData<ProfileDto>()
    @JvmField
    val profile: LiveData<ProfileDto> = resultMut

    internal val loadingMut = MutableLiveData(false)
    @JvmField
    val loading: LiveData<Boolean> = loadingMut

    private val refreshingMut = MutableLiveData(false)

    internal val messageMut = MutableLiveData<String?>()
    @JvmField
    val message: LiveData<String?> = messageMut

    /**
     * loadData never sets this value.
     */
    internal val saveStateMut = MutableLiveData<Any?>()
    @JvmField
    val save: LiveData<Any?> = saveStateMut

    fun loadData() {
        // Runs on viewModelScope, so a load still in flight stops when the view model is cleared.
        viewModelScope.launch {
            loadingMut.value = true
            // Clears the last message. The fragment skips null, so this shows nothing.
            messageMut.value = null

            // first() suspends until the session flow emits, and the request uses that session's
            // token; a later session change does not restart the load.
            when (val result = repository.loadMyProfile(dispatcherHolder.sessionFlow.first().token)) {
                is ApiResult.Success -> {
                    // The list is replaced only on success, so a failure keeps the previous
                    // results.
                    resultMut.value = result.data
                }

                is ApiResult.Failure -> {
                    messageMut.value = result.message
                }
            }

            // Reset after either outcome, which stops the swipe-refresh spinner.
            loadingMut.value = false
        }
    }
}
