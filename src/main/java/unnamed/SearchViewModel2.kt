package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.cynorio.app.data.dto.DrugDto
import ru.cynorio.app.data.remote.ApiService

class SearchViewModel2(
    private val profileRepository: ProfileRepository,
    private val api: ApiService,
    private val dispatchers: DispatcherProvider2
) : BaseViewModel() {

    private val _items = MutableLiveData<List<DrugDto>>()
    val items: LiveData<List<DrugDto>> = _items

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    private val _message = MutableLiveData<String>()
    val message: LiveData<String> = _message

    private val _selection = MutableLiveData<String?>()
    val selection: LiveData<String?> = _selection

    /**
     * Only updates LiveData and makes no request. Nothing suspends between these lines, so
     * isLoading is false again before the coroutine ends.
     */
    fun search(query: String, type: String = "") {
        viewModelScope.launch {
            _isLoading.value = true
            // message receives the type argument, and selection receives the query.
            _message.value = type
            _selection.value = query
            _isLoading.value = false
        }
    }
}
