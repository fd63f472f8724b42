package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class QueryViewModel(
    val profileRepository: ProfileRepository,
    val dispatchers: DispatcherHolder
) : BaseViewModel() {
    val queryState = MutableLiveData<String>("")
    val query: LiveData<String> = queryState

    val resultState = MutableLiveData<String>("")
    val result: LiveData<String> = resultState

    val loadingState = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean> = loadingState

    val errorState = MutableLiveData<String?>()
    val error: LiveData<String?> = errorState

    var lastQuery: String = ""

    fun refresh() {
        viewModelScope.launch {
            loadQueryResult()
        }
    }
}
