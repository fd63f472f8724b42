package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DrugSearchViewModel(
  private val repository: CardRepository,
) : BaseViewModel() {
  private val mutableItems = MutableLiveData<List<FolderEntry>>()
  val items = mutableItems
  private val mutableBusy = MutableLiveData(false)
  val busy = mutableBusy
  private val mutableMessage = MutableLiveData<String>()
  val message = mutableMessage
  private val mutableError = MutableLiveData<String>()
  val error = mutableError
  /**
   * Starts as DRUG until a caller changes it.
   */
  var cardType = CardType.DRUG
  var lastQuery = ""

  /**
   * onDone is handed on to runSearch unchanged.
   */
  fun search(query: String, onDone: () -> Unit) {
    viewModelScope.launch { runSearch(query, onDone) }
  }
}
