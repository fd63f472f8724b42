package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.cynorio.app.data.dto.DrugDto

/**
 * The friends of one user, all of them or only those online. The screen starts it through
 * loadSessionInto (UiActionCoroutine kind 4), which sets userId first; refresh calls submit(0).
 */
class RequestViewModel(
    val repository: RatingsRepository,
    val settings: DispatcherHolder
) : BaseViewModel() {

    // The screen observes list, loading, error and result as fields; MultiStepCoroutine kind 3
    // writes data, loading, loadingMore and error.
    val data = MutableLiveData<List<DrugDto>>(emptyList())
    @JvmField
    val list: LiveData<List<DrugDto>> = data

    @JvmField
    val loading = MutableLiveData(false)
    val loadingMore = MutableLiveData(false)

    @JvmField
    val error = MutableLiveData<String?>()

    /** A one-off text for the screen to show. */
    @JvmField
    val result = MutableLiveData<String?>()

    /** Whose friends these are; the screen's extra, or the signed-in user. */
    @JvmField
    var userId = ""

    /** True when the "Онлайн" tab is chosen: only friends online are loaded. */
    @JvmField
    var flag = false

    /**
     * Mode 0 is a full reload under the loading flag, any other mode a further page under
     * loadingMore. A new load clears the last error before it starts.
     */
    fun submit(mode: Int) {
        (if (mode == 0) loading else loadingMore).value = true
        error.value = null
        viewModelScope.launch {
            when (val r = repository.loadFriends(userId, flag)) {
                is Success -> data.value = r.data
                is Failure -> error.value = r.message
            }
            loading.value = false
            loadingMore.value = false
        }
    }
}
