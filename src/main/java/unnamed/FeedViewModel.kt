package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.cynorio.app.data.dto.DrugDto

/**
 * "Мои списки": the people, companies or places one user has listed. The screen starts it through
 * loadFeed (UiActionCoroutine kind 9), which sets userId first; its tabs set filter and reload.
 */
class FeedViewModel(
    val repository: RatingsRepository,
    val settings: DispatcherHolder
) : BaseViewModel() {

    // The screen observes list, loading, error and result as fields; MultiStepCoroutine kind 7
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

    /** Whose lists these are; the screen's extra, or the signed-in user. */
    @JvmField
    var userId = ""

    /** The list shown: "people", "kompany" or "mesto"; the screen opens on people. */
    @JvmField
    var filter = "people"

    /**
     * Mode 0 is a full reload under the loading flag, any other mode a further page under
     * loadingMore. A new load clears the last error before it starts.
     */
    fun load(mode: Int) {
        (if (mode == 0) loading else loadingMore).value = true
        error.value = null
        viewModelScope.launch {
            when (val r = repository.loadUserLists(userId, filter)) {
                is Success -> data.value = r.data
                is Failure -> error.value = r.message
            }
            loading.value = false
            loadingMore.value = false
        }
    }
}
