/*
 * Keeps the person card's screen state in LiveData. Each value sits in an internal MutableLiveData
 * that code in the module writes, and the screen reads it under a public name. search writes
 * loading, message and selection in one coroutine.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.cynorio.app.data.dto.UserCardDto
import ru.cynorio.app.data.remote.ApiService

class UserCardViewModel(
    internal val repository: ProfileRepository,
    internal val api: ApiService,
    internal val dispatcherHolder: DispatcherHolder
) : BaseViewModel() {

    // The user card screen observes card, isLoading, message and selection as fields;
    // requestCard (CardRequestCoroutine) and DrugStatusUpdater write them.
    internal val cardMut = MutableLiveData<UserCardDto>()
    @JvmField
    val card: LiveData<UserCardDto> = cardMut

    /**
     * Starts as false, so an observer that attaches before any request sees no loading.
     */
    internal val loadingMut = MutableLiveData(false)
    @JvmField
    val isLoading: LiveData<Boolean> = loadingMut

    internal val errorMut = MutableLiveData<String>()
    /**
     * Typed as the MutableLiveData itself, so the screen can write it as well as read it.
     */
    @JvmField
    val message = errorMut

    private val _selection = MutableLiveData<String?>()
    @JvmField
    val selection: LiveData<String?> = _selection

    /**
     * Only updates LiveData and makes no request. Nothing suspends between these lines, so
     * isLoading is false again before the coroutine ends.
     */
    fun search(query: String, type: String = "") {
        // viewModelScope runs on the main thread, which setValue requires; with the default type,
        // message becomes an empty string.
        viewModelScope.launch {
            loadingMut.value = true
            // message receives the type argument, and selection receives the query.
            errorMut.value = type
            _selection.value = query
            loadingMut.value = false
        }
    }
}
