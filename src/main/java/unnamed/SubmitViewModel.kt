/*
 * Holds the submit screen's list, busy and message state. Each submit call starts a load in
 * viewModelScope and passes it a fresh attempt number.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SubmitViewModel(
    val ratingsRepository: RatingsRepository,
    val searchRepository: SearchRepository,
    dispatchers: DispatcherHolder
) : BaseViewModel() {

    // --- Состояния экрана ---
    val itemsState = MutableLiveData<List<Any>>(emptyList())
    val items: LiveData<List<Any>> get() = itemsState

    val busyState = MutableLiveData(false)
    /**
     * busy exposes busyFlag, not busyState.
     */
    val busyFlag = MutableLiveData(false)
    val busy: LiveData<Boolean> get() = busyFlag

    val messageState = MutableLiveData<String?>()    // любое сообщение / null
    val message: LiveData<String?> get() = messageState

    // номер последнего запуска, передаётся в корутину
    var attemptCount = 0

    fun submit() {
        // Prefix increment, so the first call passes 1, the next 2, and so on.
        val currentAttempt = ++attemptCount
        val isSearch = !StringUtils.isEmpty("")

        viewModelScope.launch {
            monthDataContinuation(isSearch, currentAttempt)
        }
    }
}
