package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

/**
 * An action of one argument, as the merged Java lambdas implement it (ActionHandler, the photo
 * clicks). A card action as GenericCardViewModel.runAction takes it is one too: a suspending request
 * without arguments takes its continuation as that one argument, as Kotlin compiles it, and answers
 * its result or COROUTINE_SUSPENDED.
 */
interface RequestAction : (Any?) -> Any?

/** Suspend requests of GenericCardViewModel; the kind selects the request name. */
class ReportSenderCoroutine(
    private val kind: Byte,
    private val viewModel: GenericCardViewModel
) : RequestAction {

    // The card screen's listener builds it as (viewModel, null, kind); the completion is unused.
    constructor(viewModel: GenericCardViewModel, completion: Continuation<*>?, kind: Byte) : this(kind, viewModel)

    // The argument is the caller's continuation; run() resumes it if it suspends.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(completion: Any?): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    /**
     * The request uses whatever cardId holds when it runs, and any unknown kind sends the last
     * request name.
     */
    suspend fun run(): Any? {
        val repository = viewModel.repository
        val cardId = viewModel.cardId
        return when (kind.toInt()) {
            0 -> repository.loadDrug("MyDdrug", cardId)
            1 -> repository.loadDrug("Blok", cardId)
            2 -> repository.loadDrug("Zhaloba", cardId)
            3 -> repository.loadDrug("DelDdrug", cardId)
            else -> repository.loadDrug("DelBlok", cardId)
        }
    }
}

// Moved here from UiActionCoroutine.kt: that file needs three screens to compile, and the card
// view model's runAction, which calls this, must build without them.
suspend fun loadItems(
    viewModel: GenericCardViewModel,
    query: String,
    action: RequestAction,
) {
    when (val result = suspendCoroutineUninterceptedOrReturn<Any?> { action(it) }) {
        is Success<*> -> {
            viewModel.error.value = query
            // refreshItems is launched separately, and loadItems does not wait for it.
            viewModel.viewModelScope.launch { refreshItems(viewModel) }
        }
        is Failure -> viewModel.error.value = result.error
    }
}

/**
 * Loads the card again after an action, with the type and id the screen set, so that the friend
 * and block marks show the new state.
 */
internal suspend fun refreshItems(viewModel: GenericCardViewModel) {
    viewModel.busy.value = true
    when (val result = viewModel.repository.loadCard(viewModel.cardType, viewModel.cardId)) {
        is Success -> viewModel.card.value = result.data
        is Failure -> viewModel.error.value = result.message
    }
    viewModel.busy.value = false
}
