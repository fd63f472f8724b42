/*
 * Keeps the create-place state and the two repositories passed in. loading starts false while
 * error and createdId start unset, so their observers get nothing before the first write.
 * avatarUri is a plain field, not LiveData, so changing it notifies no one.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Exposes the new place's state; no method here changes it.
 */
class CreateMestoViewModel(
    val createRepository: MestoCreateRepository,
    val uploadRepository: FileUploadRepository
) : BaseViewModel() {

    // CreatePlaceAction writes the mutable ones; the screen observes loadingData, errorData and
    // createdIdData as fields: the busy flag, the error text and the created place's id.
    val loading = MutableLiveData(false)
    @JvmField
    val loadingData: LiveData<Boolean> = loading

    val error = MutableLiveData<String>()
    @JvmField
    val errorData: LiveData<String> = error

    val createdId = MutableLiveData<String?>()
    @JvmField
    val createdIdData: LiveData<String?> = createdId

    // Сырой URI
    @JvmField
    var avatarUri: Uri? = null
}
