/*
 * Holds the files screen's state as LiveData pairs: a mutable one for writers and a read-only view
 * that observers read as a field. load only launches LoadFormCoroutine with this view model, so
 * the list, loading, message, event and account-id values are filled by that coroutine, not here.
 * userId and akkId are plain fields that nothing observes.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class FilesViewModel(
    internal val repository: FilesRepository,
    internal val uploadRepository: FileUploadRepository,
    internal val dispatcherHolder: DispatcherHolder,
) : BaseViewModel() {

    /**
     * Observers get an empty list, false flags and message 0 before any load. Event stays null
     * until it is set.
     * LoadFormCoroutine writes the mutable ones; the files screen observes the others as fields.
     */
    internal val mutableList = MutableLiveData<List<Any>>(emptyList())
    @JvmField
    val list: LiveData<List<Any>> = mutableList

    internal val mutableLoading = MutableLiveData(false)
    @JvmField
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableError = MutableLiveData(false)
    @JvmField
    val error: LiveData<Boolean> = mutableError

    internal val mutableMessage = MutableLiveData(0)
    @JvmField
    val message: LiveData<Int> = mutableMessage

    // The load error, which the screen shows as a toast.
    internal val mutableEvent = MutableLiveData<String?>()
    @JvmField
    val event: LiveData<String?> = mutableEvent

    /**
     * It starts as "", so the account-id observer receives "" before any load.
     */
    internal val mutableAkkId = MutableLiveData("")
    @JvmField
    val akkIdData: LiveData<String> = mutableAkkId

    var userId = ""
    var akkId = ""

    /**
     * Each call launches a new coroutine, and this method does not cancel earlier ones.
     */
    fun load() {
        // Launched in viewModelScope, so the load is cancelled when the view model is cleared.
        viewModelScope.launch(block = LoadFormCoroutine(this, null, 1))
    }
}
