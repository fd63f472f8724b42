/*
 * Holds the photo gallery's state as pairs of LiveData: a private mutable one and a read-only one
 * that the screen observes. It starts loads and deletions in viewModelScope. loadPhotos numbers
 * each request and picks the first-page or next-page indicator by offset, and deletePhoto reloads
 * from offset 0 after the server call. cardId and cardType hold the card the photos belong to.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

class PhotoGalleryViewModel(
    internal val repository: PhotoRepository,
    internal val uploadRepository: FileUploadRepository,
    internal val dispatcherHolder: DispatcherHolder
) : BaseViewModel() {

    internal val itemsMutable = MutableLiveData<List<GalleryItem>>(emptyList())
    // The gallery screen observes these as fields.
    @JvmField
    val items: LiveData<List<GalleryItem>> = itemsMutable

    internal val loadingMutable = MutableLiveData(false)
    @JvmField
    val loading: LiveData<Boolean> = loadingMutable

    internal val loadingMoreMutable = MutableLiveData(false)
    @JvmField
    val loadingMore: LiveData<Boolean> = loadingMoreMutable

    internal val uploadingMutable = MutableLiveData(false)
    @JvmField
    val uploading: LiveData<Boolean> = uploadingMutable

    internal val errorMutable = MutableLiveData<String?>()
    @JvmField
    val error: LiveData<String?> = errorMutable

    internal val messageMutable = MutableLiveData<String?>()
    /**
     * Unlike the other outputs, it is exposed as MutableLiveData, so observers can also write to
     * it.
     */
    @JvmField
    val message: MutableLiveData<String?> = messageMutable

    private val pending = MutableLiveData(false)
    /**
     * Read-only view of the private pending flag.
     */
    val saving: LiveData<Boolean> = pending

    internal val canEditMutable = MutableLiveData(false)
    @JvmField
    val canEdit: LiveData<Boolean> = canEditMutable

    /**
     * Set only inside this class, and read by uploadPhoto when building the upload values.
     */
    @JvmField
    var cardId: String = ""

    /**
     * uploadPhoto sends only "Drug" or "Mesto". Any other value here is sent as "Drug".
     */
    @JvmField
    var cardType: String = ""

    /**
     * Raised by one on each loadPhotos call, so the first request is number 1.
     */
    internal var requestCounter = 0
    internal var endReached: Boolean = false

    /**
     * offset 0 drives loading. Any other offset drives loadingMore, so the two indicators stay
     * separate.
     */
    fun loadPhotos(offset: Int) {
        // Each request gets a number so that stale responses can be told apart
        val request = ++requestCounter
        (if (offset == 0) loadingMutable else loadingMoreMutable).value = true
        // Clears the previous error before the new request.
        errorMutable.value = null
        // If loadPhotos(0) and then loadPhotos(20) run before the first finishes, they get
        // requests 1 and 2, and loading and loadingMore are both true.
        viewModelScope.launch {
            // Passes the request number so loadCardPage can compare it with requestCounter and
            // ignore older responses.
            loadPage(offset, request)
        }
    }


    /** Deletes a photo on the server, then reloads the gallery; a failure shows as the error. */
    fun deletePhoto(photoId: String) {
        viewModelScope.launch {
            // Any result other than Failure, success included, reloads from offset 0, which also
            // clears the old error.
            when (val result = repository.deletePhoto(photoId)) {
                is Failure -> errorMutable.value = result.message
                else -> loadPhotos(0)
            }
        }
    }
}
