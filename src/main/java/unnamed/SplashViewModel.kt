/*
 * Works out once which screen follows the splash screen and publishes it as state.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SplashViewModel(
    internal val dispatcherHolder: DispatcherHolder,
) : BaseViewModel() {

    /**
     * The route is the activity class to open, computed once in init, when the view model is
     * created; the splash screen observes it as a field and starts that activity.
     */
    internal val mutableState = MutableLiveData<Class<*>>()
    @JvmField
    val state: LiveData<Class<*>> = mutableState

    init {
        // Runs in viewModelScope, so it is cancelled if the view model is cleared first. state
        // holds no value until a route is set, and observers are not called before that.
        viewModelScope.launch { startupRoute() }
    }
}
