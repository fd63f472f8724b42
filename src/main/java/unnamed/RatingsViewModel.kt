/*
 * Loads the ratings list for a category or a search query and publishes the rows, a busy flag and
 * an error through LiveData. loadPage marks the screen busy at once, waits 600 ms, then hands off
 * to monthDataContinuation with the request's id.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.cynorio.app.data.dto.DrugDto

class RatingsViewModel(
    internal val repository: RatingsRepository,
    internal val searchRepository: SearchRepository
) : BaseViewModel() {

    // The ratings screen sets the category and observes the LiveData as fields.
    @JvmField
    var category: String = "people"

    @JvmField
    var query: String = ""

    /**
     * Starts as an empty list, so the first observer never gets null rows.
     */
    internal val _ratings = MutableLiveData<List<DrugDto>>(emptyList())
    @JvmField
    val ratings: LiveData<List<DrugDto>> = _ratings

    internal val _loading = MutableLiveData(false)
    @JvmField
    val loading: LiveData<Boolean> = _loading

    internal val _refreshing = MutableLiveData(false)
    @JvmField
    val refreshing: LiveData<Boolean> = _refreshing

    internal val _error = MutableLiveData<String?>()
    @JvmField
    val error: LiveData<String?> = _error

    private var loadJob: Job? = null
    internal var requestId: Int = 0

    fun loadPage(page: Int) {
        // Whether this is a search is fixed when the call is made, not after the wait.
        val isSearch = query.isNotBlank()

        // Each call takes a fresh id, so a slower earlier call can tell it was superseded.
        requestId = requestId + 1
        // Example: two calls in quick succession take ids 1 and 2; when the first resumes, it
        // carries rid 1 while requestId is already 2.
        val rid = requestId

        _loading.value = true
        _error.value = null

        viewModelScope.launch {
            delay(600)
            // Searches when a query is typed, else loads the category's ratings; a superseded
            // request's result is dropped there.
            monthDataContinuation(isSearch, rid)
        }
    }
}
