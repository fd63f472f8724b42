package unnamed

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Session values are read and assigned before the status request, so they are set even if it
 * fails.
 */
internal suspend fun VerificationViewModel.loadUserInfo() {
  // The uploads send photoUrl as iduser and lastPath as id: the user's id and account id.
  val session = firstValue(settings.prefs)
  photoUrl = session.userId
  lastPath = session.akkId
  viewModelScope.launch {
    mutableLoading.value = true
    when (val result = repository.loadStatus() as ApiResult<VerificationStatus>) {
      is Success -> mutableState.value = result.value
      is Failure -> mutableError.value = result.error
    }
    // Runs after both branches, so the loading flag clears on failure too.
    mutableLoading.value = false
  }
}

/**
 * The verification screen launches the status load as new LoadUserInfoCoroutine(viewModel, null, 0).
 * Kind 0 is the only kind the app builds; the completion is always null and unused.
 */
class LoadUserInfoCoroutine(
  private val viewModel: VerificationViewModel,
  completion: Continuation<*>?,
  private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    when (kind.toInt()) {
      0 -> viewModel.loadUserInfo()
      else -> throw IllegalArgumentException("LoadUserInfoCoroutine kind $kind")
    }
  }
}

// Moved here from UiActionCoroutine.kt: that file needs three screens to compile, and
// VerificationViewModel.upload, which runs this, must build without them. The upload goes through
// the view model's FileUploadRepository (its fields and compress flag under their own names).
suspend fun uploadVerificationVideo(
    viewModel: VerificationViewModel,
    uri: Uri,
    stage: String,
) {
    viewModel.mutableLoading.value = true
    when (
        val result = viewModel.dataSource.uploadFile(
            uri = uri,
            target = "SendFailVeryficat",
            fields = mapOf(
                "id" to viewModel.lastPath,
                "iduser" to viewModel.photoUrl,
                "shagverif" to stage,
            ),
            2000000L,
            compress = stage != "video",
        )
    ) {
        is Success -> {
            viewModel.mutableError.value = "Загружено"
            // loadUserInfo is launched separately, so the loading flag below clears without
            // waiting for it.
            viewModel.viewModelScope.launch { viewModel.loadUserInfo() }
        }
        is Failure -> viewModel.mutableError.value = result.error
    }
    viewModel.mutableLoading.value = false
}
