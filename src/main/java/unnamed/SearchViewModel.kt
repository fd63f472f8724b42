package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SearchViewModel(
  private val repository: KompanyRepository,
) : BaseViewModel() {
  private val mutableProgress = MutableLiveData(ButtonState(0f, 0))
  val progress = mutableProgress
  private val mutableResult = MutableLiveData<SearchSummary>()
  val result = mutableResult
  private val mutableQuery = MutableLiveData("")
  val query = mutableQuery
  private val mutableEditing = MutableLiveData(false)
  val editing = mutableEditing
  private val mutableMessage = MutableLiveData<String>()
  val message = mutableMessage
  private val mutableStatus = MutableLiveData(ConstantHolder.DEFAULT)
  val status = mutableStatus

  fun load() {
    viewModelScope.launch { loadSummary() }
  }

  fun search(s: String) {
    viewModelScope.launch {
      // On failure the previous status stays and only the message changes.
      when (val result = repository.loadKompanyLinks(s)) {
        is Success -> mutableStatus.value = result.value
        is Failure -> mutableMessage.value = result.error
      }
    }
  }

  fun submit(s: String?, text: String) {
    // The stored query is used, not s or text, and is read before launching, so later edits do not
    // change this submit.
    val value = mutableQuery.value
    // An unset or blank query launches nothing.
    if (value == null || value.isBlank()) {
      return
    }
    viewModelScope.launch { submitQuery(value, s, text) }
  }

  internal suspend fun refreshProgress(s: String) {
    val result = repository.loadProgress(s)
    // A failed progress load is ignored and the last progress value stays.
    if (result is Success) {
      mutableProgress.value = result.value
    }
  }
}
