/*
 * Holds the create-person state: the chosen photo uri and three LiveData that the save coroutine
 * writes. The mutable versions stay writable for the coroutine, while the screen observes the
 * read-only views. @JvmField lets the Java screen and listener read these as plain fields.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The create-person screen's view model. The save runs as SendPhotoCoroutine, which creates the
 * record through the repository and then uploads the chosen photo for it.
 */
class DrugViewModel(
    val repository: OrderRepository,
    val uploadRepository: FileUploadRepository
) : BaseViewModel() {

    // SendPhotoCoroutine writes createdId, error and loading; the screen observes createdIdData,
    // loading and message as fields.
    val createdId = MutableLiveData<String?>()
    @JvmField
    val createdIdData: LiveData<String?> = createdId

    @JvmField
    val loading = MutableLiveData(false)

    val error = MutableLiveData<String?>()
    @JvmField
    val message: LiveData<String?> = error

    /** The photo chosen for the new record; the screen sets it from the camera or the gallery. */
    @JvmField
    var photoUri: Uri? = null
}
