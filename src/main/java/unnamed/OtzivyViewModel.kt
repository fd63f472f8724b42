package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class OtzivyViewModel(
    private val repository: ChatRepository,
    private val contextProvider: DispatcherProvider2
) : BaseViewModel() {

    // ─── LiveData ────────────────────────────────────────────────────────────

    private val mutableOtzivy = MutableLiveData<List<Review2>>(emptyList())
    val otzivy: LiveData<List<Review2>> = mutableOtzivy

    private val mutableLoadingTop = MutableLiveData<Boolean>(false)
    val loadingTop: LiveData<Boolean> = mutableLoadingTop

    private val mutableLoadingBottom = MutableLiveData<Boolean>(false)
    val loadingBottom: LiveData<Boolean> = mutableLoadingBottom

    private val mutableError = MutableLiveData<String?>()
    val error: LiveData<String?> = mutableError

    private val mutableQuery = MutableLiveData<String>("")
    val query: LiveData<String> = mutableQuery

    // ─── State ───────────────────────────────────────────────────────────────

    var lastId: String = "0"
    var filterType: String = ""
    var requestCounter = 0

    private var isApplying = false

    // ─── loadPage ────────────────────────────────────────────────────────────

    fun loadPage(offset: Int) {
        // Each call takes the next counter value as its id; a later call moves requestCounter on,
        // so only the newest request passes the checks below.
        val indexAtStart = requestCounter + 1
        requestCounter++

        if (offset == 0) mutableLoadingTop.value = true
        else mutableLoadingBottom.value = true
        // A new request clears any earlier error before it starts.
        mutableError.value = null

        viewModelScope.launch {
            val result = repository.loadData(lastId, filterType, offset)
            when {
                result is Success -> {
                    // A newer request has started; drop this result without touching the flags
                    if (indexAtStart != requestCounter) return@launch

                    // Further pages go in front of the items already loaded
                    if (offset == 0) mutableOtzivy.value = result.value
                    else mutableOtzivy.value = result.value + mutableOtzivy.value.orEmpty()

                    if (result.value.isEmpty()) isApplying = true
                }
                // Failures of superseded requests are not shown.
                result is Failure && indexAtStart == requestCounter -> {
                    mutableError.value = result.message
                }
            }
            // Reached after the current success or any failure; a superseded success returned
            // above and leaves both flags alone.
            mutableLoadingTop.value = false
            mutableLoadingBottom.value = false
        }
    }
}
