/*
 * Holds the autobiography screen's state. Each value is a MutableLiveData that the model writes,
 * paired with a read-only LiveData that the Java screen observes. The texts start empty, loading
 * starts false and error starts null.
 */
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
    val osebeState = MutableLiveData<String>("")
    @JvmField
    val osebe: LiveData<String> = osebeState

    val reklamaState = MutableLiveData<String>("")
    @JvmField
    val reklama: LiveData<String> = reklamaState

    val loadingState = MutableLiveData<Boolean>(false)
    @JvmField
    val loading: LiveData<Boolean> = loadingState

    // The screen's observer clears a shown error through errorEvent.
    @JvmField
    val errorEvent = MutableLiveData<String?>()
    @JvmField
    val error: LiveData<String?> = errorEvent

    /**
     * Empty at start. Whoever owns this model must set it before the loads can address a user.
     */
    var userId: String = ""

    fun refresh() {
        // The load runs in viewModelScope, so clearing the view model cancels it.
        viewModelScope.launch {
            osebeLoadContinuation(1)
        }
    }
}
