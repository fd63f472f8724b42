package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MessagesViewModel(val repository: ChatRepository) : BaseViewModel() {
    fun refresh(mode: Int) {
        // Each call bumps requestId and passes the new value to loadPage.
        val requestId = ++this.requestId
        (if (mode == 0) mutableFirstLoading else mutableSecondLoading).value = true
        mutableResult.value = null
        viewModelScope.launch { loadPage(mode, requestId) }
    }

    val mutableList = MutableLiveData((emptyList<PageItem>()))
    val list: LiveData<List<PageItem>> = mutableList

    val mutableFirstLoading = MutableLiveData<Boolean?>(false)
    val firstLoading: LiveData<Boolean?> = mutableFirstLoading

    val mutableSecondLoading = MutableLiveData<Boolean?>(false)
    val secondLoading: LiveData<Boolean?> = mutableSecondLoading

    val mutableResult = MutableLiveData<String?>()
    val result: LiveData<String?> = mutableResult

     var initialized = false

    var requestId = 0
}
