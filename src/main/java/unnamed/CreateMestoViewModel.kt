package unnamed

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Exposes the avatar state; no method here changes it.
 */
class CreateMestoViewModel(
    val createRepository: MestoCreateRepository,
    val uploadRepository: FileUploadRepository
) : BaseViewModel() {

    // CreatePlaceAction writes the mutable ones; the screen observes flag, title and avatar as
    // fields: the busy flag, the error text and the created place's id.
    val loading = MutableLiveData(false)
    @JvmField
    val flag: LiveData<Boolean> = loading

    val error = MutableLiveData<String>()
    @JvmField
    val title: LiveData<String> = error

    val createdId = MutableLiveData<String?>()
    @JvmField
    val avatar: LiveData<String?> = createdId

    // Сырой URI
    @JvmField
    var avatarUri: Uri? = null
}
