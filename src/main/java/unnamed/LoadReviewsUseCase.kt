package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.cynorio.app.data.dto.DrugDto

/**
 * The blocked accounts of one user. The screen starts it through loadReviews (UiActionCoroutine
 * kind 0), which sets filterUserId first; a pull to refresh calls load(0) again.
 */
class LoadReviewsUseCase(
    val repository: RatingsRepository,
    val settings: DispatcherHolder
) : BaseViewModel() {

    // The screen observes reviews, loading, error and result as fields; MultiStepCoroutine kind 0
    // writes data, loading, loadingMore and error.
    val data = MutableLiveData<List<DrugDto>>(emptyList())
    @JvmField
    val reviews: LiveData<List<DrugDto>> = data

    @JvmField
    val loading = MutableLiveData(false)
    val loadingMore = MutableLiveData(false)

    @JvmField
    val error = MutableLiveData<String?>()

    /** A one-off text for the screen to show. */
    @JvmField
    val result = MutableLiveData<String?>()

    /** Whose blocked list this is; the screen's extra, or the signed-in user. */
    var filterUserId = ""

    /**
     * Mode 0 is a full reload under the loading flag, any other mode a further page under
     * loadingMore. A new load clears the last error before it starts.
     */
    fun load(mode: Int) {
        (if (mode == 0) loading else loadingMore).value = true
        error.value = null
        viewModelScope.launch {
            when (val r = repository.loadBlockedUsers(filterUserId)) {
                is Success -> data.value = r.data
                is Failure -> error.value = r.message
            }
            loading.value = false
            loadingMore.value = false
        }
    }
}
