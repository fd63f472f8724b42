package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PhotosViewModel(
    private val repository: RatingsRepository,
    private val savedState: SearchRepository
) : BaseViewModel() {

    var category: String = "people"

    var query: String = ""

    private val _photos = MutableLiveData<List<String>>(emptyList())
    val photos: LiveData<List<String>> = _photos

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    private val _refreshing = MutableLiveData(false)
    val refreshing: LiveData<Boolean> = _refreshing

    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error

    private var loadJob: Job? = null
    private var requestId: Int = 0

    fun loadPage(page: Int) {
        val isSearch = query.isNotBlank()

        // Each call takes a fresh id, so a slower earlier call can tell it was superseded.
        requestId = requestId + 1
        val rid = requestId

        _loading.value = true
        _error.value = null

        viewModelScope.launch {
            delay(600)
            val data = dummyPage(category = category, query = if (isSearch) query else "")

            // отменяем устаревшее обновление (например, был поиск)
            if (rid != requestId) return@launch

            // Only the most recent request gets here. A superseded one returns before touching
            // photos or the flags.
            _photos.value = data

            _loading.value = false
            _refreshing.value = false
        }
    }
}
