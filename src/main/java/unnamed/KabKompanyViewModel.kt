/*
 * Backs the company cabinet. refresh loads the user's company code and, from it, the company, its
 * rating and its links. submit saves a link under the stored code and then reloads the list. Each
 * public call launches on viewModelScope, so the work stops when the view model is cleared.
 * kompanyCode is shared state: loadSummary writes it and submit reads it, so a submit made before
 * the first load launches nothing.
 */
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
  private val mutableRating = MutableLiveData(Pair(0f, 0))
  /**
   * Starts at zero stars and zero reviews until a rating load succeeds.
   */
  @JvmField
  val rating = mutableRating
  private val mutableKompany = MutableLiveData<SearchSummary>()
  @JvmField
  val kompany = mutableKompany
  /**
   * Starts as "", which submit treats as blank.
   */
  private val mutableKompanyCode = MutableLiveData("")
  @JvmField
  val kompanyCode = mutableKompanyCode
  private val mutableBusy = MutableLiveData(false)
  @JvmField
  val busy = mutableBusy
  internal val mutableMessage = MutableLiveData<String>()
  @JvmField
  val message = mutableMessage
  private val mutableLinks = MutableLiveData<List<KompanyLinkDto>>(emptyList())
  @JvmField
  val links = mutableLinks

  fun refresh() {
    // Each call runs a full load, so two quick calls run two loads side by side.
    viewModelScope.launch { loadSummary() }
  }

  fun loadLinks(code: String) {
    viewModelScope.launch {
      // On failure the previous links stay and only the message changes.
      when (val result = repository.loadKompanyLinks(code) as ApiResult<List<KompanyLinkDto>>) {
        is Success -> mutableLinks.value = result.value
        is Failure -> mutableMessage.value = result.error
      }
    }
  }

  fun submit(dbId: String?, url: String) {
    // The stored code is used, not dbId or url, and is read before launching, so later edits do not
    // change this submit.
    val value = mutableKompanyCode.value
    // An unset or blank code launches nothing.
    if (value == null || value.isBlank()) {
      return
    }
    viewModelScope.launch { submitQuery(value, dbId, url) }
  }

  /**
   * Internal so that SearchFollowUpTask can run it.
   */
  internal suspend fun refreshRating(code: String) {
    val result = repository.loadKompanyRating(code) as ApiResult<Pair<Float, Int>>
    // A failed rating load is ignored and the last rating value stays.
    if (result is Success) {
      mutableRating.value = result.value
    }
  }

  /**
   * The screen's load: the signed-in user's company code, then that company's profile, and its
   * rating and links. A failed code load stops there; a blank code still loads rating and links,
   * which then come back empty.
   */
  private suspend fun loadSummary() {
    mutableBusy.value = true
    val code = repository.loadKompanyCode()
    // A result that is neither Success nor Failure stops the load without a message.
    if (code !is Success<*>) {
      if (code is Failure) mutableMessage.value = code.error
      mutableBusy.value = false
      return
    }
    val kompCod = code.value as String
    mutableKompanyCode.value = kompCod
    // A blank code skips the company request, so the last company shown stays.
    if (kompCod.isNotBlank()) {
      when (val kompanyResult = repository.loadKompany(kompCod)) {
        is Success<*> -> mutableKompany.value = kompanyResult.value as KompanyDto
        is Failure -> mutableMessage.value = kompanyResult.error
      }
    }
    // The rating loads in its own coroutine, so the links do not wait for it.
    viewModelScope.launch { refreshRating(kompCod) }
    // loadLinks launches its own coroutine too, so busy turns false at once, before the rating or
    // the links arrive.
    loadLinks(kompCod)
    mutableBusy.value = false
  }

  /**
   * Saves one link of the company kompCod: a new one when dbId is null, else the stored link with
   * that id. The links are reloaded after a save.
   */
  private suspend fun submitQuery(kompCod: String, dbId: String?, url: String) {
    // editKompanyLink takes the url before the id, the reverse of this method's parameter order.
    when (val r = repository.editKompanyLink(kompCod, url, dbId)) {
      is Success<*> -> {
        mutableMessage.value = "Ссылка сохранена"
        // The reload runs only on success; a failure keeps the current list and only sets the
        // message.
        loadLinks(kompCod)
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

  /**
   * Any kind other than 1 throws IllegalArgumentException with the kind in its message.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    when (kind.toInt()) {
      1 -> viewModel.refreshRating(code)
      else -> throw IllegalArgumentException("SearchFollowUpTask kind $kind")
    }
  }
}

