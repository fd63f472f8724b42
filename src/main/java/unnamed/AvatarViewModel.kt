package unnamed

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Exposes the avatar state; no method here changes it.
 */
class AvatarViewModel(
    private val createRepository: MestoCreateRepository,
    private val uploadRepository: FileUploadRepository
) : BaseViewModel() {

    private val _avatarFlag = MutableLiveData(false)
    val avatarFlag: LiveData<Boolean> = _avatarFlag

    private val _avatarTitle = MutableLiveData<String>()
    val avatarTitle: LiveData<String> = _avatarTitle

    private val _avatarUri = MutableLiveData<Uri?>()
    val avatarUri: LiveData<Uri?> = _avatarUri

    // Сырой URI
    var rawAvatarUri: Uri? = null
}
