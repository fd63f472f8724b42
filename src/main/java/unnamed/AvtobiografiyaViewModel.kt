package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AvtobiografiyaViewModel(
    val profileRepository: ProfileRepository,
    val dispatcherHolder: DispatcherHolder
) : BaseViewModel() {
    // The Java screens read these LiveData as fields.
    val queryState = MutableLiveData<String>("")
    @JvmField
    val query: LiveData<String> = queryState

    val resultState = MutableLiveData<String>("")
    @JvmField
    val result: LiveData<String> = resultState

    val loadingState = MutableLiveData<Boolean>(false)
    @JvmField
    val loading: LiveData<Boolean> = loadingState

    // The screen's observer clears a shown error through errorEvent.
    @JvmField
    val errorEvent = MutableLiveData<String?>()
    @JvmField
    val error: LiveData<String?> = errorEvent

    var lastQuery: String = ""

    fun refresh() {
        viewModelScope.launch {
            osebeLoadContinuation(1)
        }
    }
}
