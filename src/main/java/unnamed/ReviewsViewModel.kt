/*
 * Loads, filters and deletes reviews, each in a coroutine in viewModelScope, so the work stops
 * when the view model is cleared. userId, typeAkk, group and filters are read when applyFilter
 * runs, so they must be set before it is called. Each state has a mutable field plus a read-only
 * alias.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ReviewsViewModel(
    val repository: OtzivRepository,
    val settings: DispatcherHolder
) : BaseViewModel() {

    // The reviews screen observes reviews (the review list), loading, applying, error, event and
    // changed as fields.
    val reviewsState = MutableLiveData<List<ReportItem>>(emptyList())
    @JvmField
    val reviews: LiveData<List<ReportItem>> = reviewsState

    @JvmField
    val loading = MutableLiveData(false)
    val loadingData: LiveData<Boolean> = loading

    @JvmField
    val applying = MutableLiveData(false)
    val applyingData: LiveData<Boolean> = applying

    @JvmField
    val error = MutableLiveData<String?>()
    val errorData: LiveData<String?> = error

    @JvmField
    val changed = MutableLiveData(false)
    val changedData: LiveData<Boolean> = changed

    @JvmField
    val event = MutableLiveData<UiEvent?>()
    val eventData: LiveData<UiEvent?> = event

    var userId = ""
    var typeAkk = ""
    /**
     * Default group sent to the repository until the screen changes it.
     */
    var group = "filtry"
    var filters: List<FilterUi> = emptyList()

    var endReached = false

    /**
     * LiveData.setValue must run on the main thread, and viewModelScope resumes there too. The
     * increment and the id check therefore never race.
     */
    var requestId = 0

    /**
     * Mode 0 uses the loading flag and any other mode uses applying. The newest request's result
     * clears both, since the requests it superseded publish nothing.
     */
    fun applyFilter(mode: Int) {
        // A blank userId sends nothing and leaves the flags and the error as they are.
        if (userId.isBlank())
            return
        // Each call takes a new id, and only the latest one may publish. With requests 1 and 2 in
        // flight, request 1 finishes when requestId is 2, so its result is dropped.
        val id = ++requestId
        (if (mode == 0) loading else applying).value = true
        error.value = null
        viewModelScope.launch {
            // The repository is given the filter values as they are at this moment. Later edits do
            // not affect this request.
            val result = repository.loadOtzivy(userId, typeAkk, group, filters, 0)
            // A newer request has been started in the meantime.
            if (id != requestId)
                return@launch
            // On failure the previous list stays on screen, and only the error changes.
            when (result) {
                is Result.Success -> reviewsState.value = result.data
                is Result.Failure -> error.value = result.message
            }
            loading.value = false
            applying.value = false
        }
    }


    /** Deletes a review on the server and drops it from the list; a failure shows as the error. */
    fun deleteReview(review: ReportItem) {
        viewModelScope.launch {
            // On success the list is rebuilt without every item carrying that id, and orEmpty
            // covers a null value. Neither flag is touched and the old error is not cleared first.
            when (val result = repository.deleteReview(review.id)) {
                is Success -> reviewsState.value = reviewsState.value.orEmpty().filter { it.id != review.id }
                is Failure -> error.value = result.message
            }
        }
    }
}
