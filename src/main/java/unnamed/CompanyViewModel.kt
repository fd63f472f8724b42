package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CompanyViewModel(
    private val repository: FilesRepository,
    private val uploadRepository: FileUploadRepository,
    private val ioDispatcher: DispatcherHolder,
) : BaseViewModel() {

    /**
     * Observers get an empty list, false flags and message 0 before any load. Event stays null
     * until it is set.
     */
    private val mutableList = MutableLiveData<List<Any>>(emptyList())
    val list: LiveData<List<Any>> = mutableList

    private val mutableLoading = MutableLiveData(false)
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableError = MutableLiveData(false)
    val error: LiveData<Boolean> = mutableError

    private val mutableMessage = MutableLiveData(0)
    val message: LiveData<Int> = mutableMessage

    private val mutableEvent = MutableLiveData<Int?>()
    val event: LiveData<Int?> = mutableEvent

    private val mutableText = MutableLiveData("")
    val text: LiveData<String> = mutableText

    var title = ""
    var description = ""

    fun load() {
        // Launched in viewModelScope, so the load is cancelled when the view model is cleared.
        viewModelScope.launch { LoadFormCoroutine(this@CompanyViewModel, 1) }
    }
}
