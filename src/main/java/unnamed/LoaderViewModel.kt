package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LoaderViewModel(
    private val dispatcher: DispatcherHolder,
) : BaseViewModel() {

    /**
     * The route is wrapped in Event and computed once in init, when the view model is created.
     */
    private val mutableState = MutableLiveData<Event<NavRoute>>()
    val state: LiveData<Event<NavRoute>> = mutableState

    init {
        viewModelScope.launch { StartupRouteCoroutine(this@LoaderViewModel) }
    }
}
