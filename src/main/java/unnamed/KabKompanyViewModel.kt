package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.cynorio.app.data.dto.KompanyDto
import ru.cynorio.app.data.dto.KompanyLinkDto

class KabKompanyViewModel(
  val repository: KompanyRepository,
) : BaseViewModel() {
  // The company screen observes these as fields: the rating and review count, the company, its
  // code, the busy flag, a message and the links.
  private val mutableProgress = MutableLiveData(Pair(0f, 0))
  @JvmField
  val progress = mutableProgress
  private val mutableResult = MutableLiveData<SearchSummary>()
  @JvmField
  val result = mutableResult
  private val mutableQuery = MutableLiveData("")
  @JvmField
  val query = mutableQuery
  private val mutableEditing = MutableLiveData(false)
  @JvmField
  val editing = mutableEditing
  internal val mutableMessage = MutableLiveData<String>()
  @JvmField
  val message = mutableMessage
  private val mutableStatus = MutableLiveData<List<KompanyLinkDto>>(emptyList())
  @JvmField
  val status = mutableStatus

  fun refresh() {
    viewModelScope.launch { loadSummary() }
  }

  fun search(s: String) {
    viewModelScope.launch {
      // On failure the previous status stays and only the message changes.
      when (val result = repository.loadKompanyLinks(s) as ApiResult<List<KompanyLinkDto>>) {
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
    val result = repository.loadKompanyRating(s) as ApiResult<Pair<Float, Int>>
    // A failed progress load is ignored and the last progress value stays.
    if (result is Success) {
      mutableProgress.value = result.value
    }
  }

  /**
   * The screen's load: the signed-in user's company code, then that company's profile, and its
   * rating and links. A failed code load stops there; a blank code still loads rating and links,
   * which then come back empty.
   */
  private suspend fun loadSummary() {
    mutableEditing.value = true
    val code = repository.loadKompanyCode()
    if (code !is Success<*>) {
      if (code is Failure) mutableMessage.value = code.error
      mutableEditing.value = false
      return
    }
    val kompCod = code.value as String
    mutableQuery.value = kompCod
    if (kompCod.isNotBlank()) {
      when (val k = repository.loadKompany(kompCod)) {
        is Success<*> -> mutableResult.value = k.value as KompanyDto
        is Failure -> mutableMessage.value = k.error
      }
    }
    // The rating loads in its own coroutine, so the links do not wait for it.
    viewModelScope.launch { refreshProgress(kompCod) }
    search(kompCod)
    mutableEditing.value = false
  }

  /**
   * Saves one link of the company kompCod: a new one when dbId is null, else the stored link with
   * that id. The links are reloaded after a save.
   */
  private suspend fun submitQuery(kompCod: String, dbId: String?, url: String) {
    when (val r = repository.editKompanyLink(kompCod, url, dbId)) {
      is Success<*> -> {
        mutableMessage.value = "Ссылка сохранена"
        search(kompCod)
      }
      is Failure -> mutableMessage.value = r.error
    }
  }
}

/**
 * A follow-up block of the company load, launched as new SearchFollowUpTask(viewModel, code, null,
 * kind): kind 1 loads the company's rating. The app builds no other kind; the completion is
 * always null and unused.
 */
class SearchFollowUpTask(
  private val viewModel: KabKompanyViewModel,
  private val code: String,
  completion: Continuation<*>?,
  private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    when (kind.toInt()) {
      1 -> viewModel.refreshProgress(code)
      else -> throw IllegalArgumentException("SearchFollowUpTask kind $kind")
    }
  }
}

