/*
 * Pages the conversation list for MessagesActivity. refresh flags which kind of load is running,
 * clears the last result message and starts loadPage in the view model's scope.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MessagesViewModel(val repository: ChatRepository) : BaseViewModel() {
    /**
     * Offset 0 is a first-page load and sets refreshing, while any other offset sets loadingMore.
     * Two quick calls pass ids 1 and then 2 to loadPage, so each load carries the number of the
     * call that started it.
     */
    fun refresh(offset: Int) {
        // Each call bumps requestId and passes the new value to loadPage.
        val requestId = ++this.requestId
        (if (offset == 0) mutableRefreshing else mutableLoadingMore).value = true
        mutableResult.value = null
        viewModelScope.launch { loadPage(offset, requestId) }
    }

    val mutableList = MutableLiveData((emptyList<PageItem>()))
    val list: LiveData<List<PageItem>> = mutableList

    val mutableRefreshing = MutableLiveData<Boolean?>(false)
    val refreshing: LiveData<Boolean?> = mutableRefreshing

    val mutableLoadingMore = MutableLiveData<Boolean?>(false)
    val loadingMore: LiveData<Boolean?> = mutableLoadingMore

    val mutableResult = MutableLiveData<String?>()
    val result: LiveData<String?> = mutableResult

     var endReached = false

    var requestId = 0
}
