/*
 * Keeps the verification screen's state in LiveData: a status that starts as an empty
 * VerificationStatus, a loading flag that starts false, and a message. upload starts
 * uploadVerificationVideo on viewModelScope with the uri and the stage name.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class VerificationViewModel(
  internal val repository: VerificationRepository,
  internal val dataSource: FileUploadRepository,
  internal val settings: DispatcherHolder,
) : BaseViewModel() {
  /**
   * These are internal so extension functions in other files can write them.
   * The verification screen observes state, isLoading and message as fields.
   */
  internal val mutableState = MutableLiveData(VerificationStatus())
  @JvmField
  val state = mutableState
  internal val mutableLoading = MutableLiveData(false)
  @JvmField
  val isLoading = mutableLoading
  internal val mutableError = MutableLiveData<String>()
  /**
   * Typed as the MutableLiveData itself, which lets VerificationObserver reset it to null after a
   * toast.
   */
  @JvmField
  val message = mutableError
  var photoUrl = ""
  var lastPath = ""

  /**
   * The upload is cancelled with viewModelScope when the view model is cleared.
   */
  fun upload(uri: Uri, name: String?) {
    viewModelScope.launch { uploadVerificationVideo(this@VerificationViewModel, uri, name.orEmpty()) }
  }
}
