package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Exposes items, loading and error read-only; writers use the mutable twins.
 */
class StateHolder2(val owner: AuthRepository) : BaseViewModel() {
    val mutableItems = MutableLiveData<List<SsilItem?>?>()
    val items: LiveData<List<SsilItem?>?> = mutableItems

    val mutableLoading = MutableLiveData<Boolean?>(false)
    val loading: LiveData<Boolean?> = mutableLoading

    val mutableError = MutableLiveData<String?>()
    val error: LiveData<String?> = mutableError

}
