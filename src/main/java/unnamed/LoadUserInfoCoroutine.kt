package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Session values are read and assigned before the status request, so they are set even if it
 * fails.
 */
internal suspend fun ImageUploadViewModel.loadUserInfo() {
  val session = settings.prefs.firstValue()
  photoUrl = session.photoUrl
  lastPath = session.lastPath
  viewModelScope.launch {
    mutableLoading.value = true
    when (val result = repository.loadStatus()) {
      is Success -> mutableState.value = result.value
      is Failure -> mutableError.value = result.error
    }
    // Runs after both branches, so the loading flag clears on failure too.
    mutableLoading.value = false
  }
}
