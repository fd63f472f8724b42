/*
 * Keeps one account list in LiveData and loads it through a request that each subclass supplies.
 * The request runs on viewModelScope, so it stops when the view model is cleared. reload sets the
 * matching busy flag, runs the request, then stores the list on success or the message on failure.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.cynorio.app.data.dto.DrugDto

/**
 * What the friends, blocked and my-lists view models share: one list of accounts from
 * RatingsRepository. The screens observe the list, loading, error and result as fields, and
 * MultiStepCoroutine writes data, loading, loadingMore and error.
 */
abstract class AccountListViewModel(
    val repository: RatingsRepository,
    val settings: DispatcherHolder
) : BaseViewModel() {

    val data = MutableLiveData<List<DrugDto>>(emptyList())

    @JvmField
    val loading = MutableLiveData(false)
    val loadingMore = MutableLiveData(false)

    @JvmField
    val error = MutableLiveData<String?>()

    /** A one-off text for the screen to show. */
    @JvmField
    val result = MutableLiveData<String?>()

    /**
     * Mode 0 is a full reload under the loading flag, any other mode a further page under
     * loadingMore. A new load clears the last error before it starts.
     */
    protected fun reload(mode: Int, request: suspend () -> ApiResult<List<DrugDto>>) {
        (if (mode == 0) loading else loadingMore).value = true
        error.value = null
        viewModelScope.launch {
            // A success replaces the list with the returned one in either mode. A failure leaves
            // the old list in place.
            when (val result = request()) {
                is Success -> data.value = result.data
                is Failure -> error.value = result.message
            }
            // Both flags are cleared, whichever of them was set.
            loading.value = false
            loadingMore.value = false
        }
    }
}
