package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class MainViewModel(
    private val profileRepository: ProfileRepository,
    private val container: DispatcherHolder
) : BaseViewModel() {

    private val _items = MutableLiveData<List<ProfileSummary>>(emptyList())
    val items: LiveData<List<ProfileSummary>> = _items

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error

    var query: String = ""

}
