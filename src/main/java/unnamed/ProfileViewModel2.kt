package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

class ProfileViewModel2(
    private val arguments: PhotoRepository,
    internal val api: PhotoUploader,
    internal val config: DispatcherHolder
) : BaseViewModel() {

    private val itemsMutable = MutableLiveData<List<GalleryItem>>(emptyList())
    val items: LiveData<List<GalleryItem>> = itemsMutable

    private val loadingMutable = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingMutable

    private val secondLoadingMutable = MutableLiveData(false)
    val secondLoading: LiveData<Boolean> = secondLoadingMutable

    internal val uploadingMutable = MutableLiveData(false)
    val uploading: LiveData<Boolean> = uploadingMutable

    internal val errorMutable = MutableLiveData<String?>()
    val error: LiveData<String?> = errorMutable

    internal val messageMutable = MutableLiveData<String?>()
    val message: LiveData<String?> = messageMutable

    private val pending = MutableLiveData(false)
    val saving: LiveData<Boolean> = pending

    private val flagMutable = MutableLiveData(false)
    val canEdit: LiveData<Boolean> = flagMutable

    /**
     * Set only inside this class, and read by uploadPhoto when building the upload values.
     */
    var cardId: String = ""
        private set

    /**
     * uploadPhoto sends only "Drug" or "Mesto". Any other value here is sent as "Drug".
     */
    var cardType: String = ""
        private set

    private var requestCounter = 0
    private var busy: Boolean = false

    /**
     * mode 0 drives loading. Any other mode drives secondLoading, so the two indicators stay
     * separate.
     */
    fun loadCard(mode: Int) {
        // Each request gets a number so that stale responses can be told apart
        val request = ++requestCounter
        (if (mode == 0) loadingMutable else secondLoadingMutable).value = true
        // Clears the previous error before the new request.
        errorMutable.value = null
        viewModelScope.launch {
            // Passes the request number so loadCardPage can compare it with requestCounter and
            // ignore older responses.
            loadCardPage(mode, request)
        }
    }

}
