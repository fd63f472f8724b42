/*
 * Holds one card's state (the card, a busy flag, a message and an error) together with its type
 * and id, and runs card actions in viewModelScope. runAction does no work itself: it launches
 * loadItems with this view model, the success text and the request, and loadItems is what fills
 * the LiveData. The fields are exposed as MutableLiveData, so any reader can also write them.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.cynorio.app.data.dto.UniversalCardDto

class GenericCardViewModel(
  val repository: CardRepository,
) : BaseViewModel() {
  private val mutableCard = MutableLiveData<UniversalCardDto>()
  // The card screen and its listeners read these as fields.
  @JvmField
  val card = mutableCard
  private val mutableBusy = MutableLiveData(false)
  @JvmField
  val busy = mutableBusy
  private val mutableMessage = MutableLiveData<String>()
  @JvmField
  val message = mutableMessage
  private val mutableError = MutableLiveData<String>()
  @JvmField
  val error = mutableError
  /**
   * Starts as DRUG until a caller changes it.
   */
  @JvmField
  var cardType = CardType.DRUG
  @JvmField
  var cardId = ""

  /**
   * request is handed on to loadItems unchanged.
   */
  fun runAction(successMessage: String, request: RequestAction) {
    // Launched in viewModelScope, so a running action is cancelled when the view model is cleared.
    viewModelScope.launch { loadItems(this@GenericCardViewModel, successMessage, request) }
  }
}
