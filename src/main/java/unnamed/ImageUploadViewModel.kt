package unnamed

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ImageUploadViewModel(
  internal val repository: VerificationRepository,
  internal val dataSource: FileUploadRepository,
  internal val settings: DispatcherHolder,
) : BaseViewModel() {
  /**
   * These are internal so extension functions in other files can write them.
   */
  internal val mutableState = MutableLiveData(VerificationStatus())
  val state = mutableState
  internal val mutableLoading = MutableLiveData(false)
  val loading = mutableLoading
  internal val mutableError = MutableLiveData<String>()
  val error = mutableError
  var photoUrl = ""
  var lastPath = ""

  /**
   * The upload is cancelled with viewModelScope when the view model is cleared.
   */
  fun upload(uri: Uri, name: String?) {
    viewModelScope.launch { uploadPhoto(uri, name) }
  }
}
