/*
 * Holds a chat's messages and paging state for the chat screen and talks to ChatRepository.
 * loadPage runs each request in viewModelScope and sets the loading and error LiveData around it.
 * A request counter discards answers that a newer request has overtaken. send posts one message
 * and publishes the chat id the server returns. ChatObserver feeds that id back into chatId and
 * calls loadPage(0). chatId starts as "0" and is shared by loads and sends alike.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ChatViewModel(
    private val repository: ChatRepository,
    private val dispatcherHolder: DispatcherHolder
) : BaseViewModel() {

    // ─── LiveData ────────────────────────────────────────────────────────────
    // The chat screen reads these, and the ids below, as fields.

    private val mutableMessages = MutableLiveData<List<vs_chat_mess>>(emptyList())
    @JvmField
    val messages: LiveData<List<vs_chat_mess>> = mutableMessages

    private val mutableLoadingTop = MutableLiveData<Boolean>(false)
    @JvmField
    val loadingTop: LiveData<Boolean> = mutableLoadingTop

    private val mutableLoadingBottom = MutableLiveData<Boolean>(false)
    val loadingBottom: LiveData<Boolean> = mutableLoadingBottom

    private val mutableError = MutableLiveData<String?>()
    @JvmField
    val errors: LiveData<String?> = mutableError

    /**
     * The starting value is "", which ChatObserver ignores as blank, so the first observation
     * triggers no reload.
     */
    private val mutableSendResult = MutableLiveData<String>("")
    @JvmField
    val sendResult: LiveData<String> = mutableSendResult

    // ─── State ───────────────────────────────────────────────────────────────

    @JvmField
    var chatId: String = "0"
    @JvmField
    var sendId: String = ""
    /**
     * This value only ever grows, and each loadPage call compares it against the value it took at
     * its start.
     */
    var requestCounter = 0

    private var isApplying = false

    /** The signed-in user's id, which own messages carry as user_create; set once a page loads. */
    @JvmField
    var myId: String? = null

    // ─── loadPage ────────────────────────────────────────────────────────────

    fun loadPage(offset: Int) {
        // Each call takes the next counter value as its id; a later call moves requestCounter on,
        // so only the newest request passes the checks below.
        val indexAtStart = requestCounter + 1
        // For example, with the counter at 0, call A takes 1 and leaves the counter at 1; call B
        // takes 2. When A's success arrives, 1 != 2, so A's result is dropped.
        requestCounter++

        if (offset == 0) mutableLoadingTop.value = true
        else mutableLoadingBottom.value = true
        // A new request clears any earlier error before it starts.
        mutableError.value = null

        viewModelScope.launch {
            // The request waits for the first session value and refreshes myId on every load,
            // before the server is asked.
            myId = dispatcherHolder.sessionFlow.first().userId
            // The result is cast unchecked, and the elements are typed only when the list is read.
            val result = repository.loadChat(chatId, sendId, offset) as ApiResult<List<vs_chat_mess>>
            // A Failure from a superseded request matches neither branch, yet it still falls
            // through and clears both loading flags.
            when {
                result is Success -> {
                    // A newer request has started; drop this result without touching the flags
                    if (indexAtStart != requestCounter) return@launch

                    // Further pages go in front of the items already loaded
                    if (offset == 0) mutableMessages.value = result.value
                    else mutableMessages.value = result.value + mutableMessages.value.orEmpty()

                    if (result.value.isEmpty()) isApplying = true
                }
                // Failures of superseded requests are not shown.
                result is Failure && indexAtStart == requestCounter -> {
                    mutableError.value = result.message
                }
            }
            // Reached after the current success or any failure; a superseded success returned
            // above and leaves both flags alone.
            mutableLoadingTop.value = false
            // Both flags are cleared whichever kind of load finished, so a top load also resets a
            // bottom one that is still in flight.
            mutableLoadingBottom.value = false
        }
    }

    // ─── send ────────────────────────────────────────────────────────────────

    /**
     * Sends one message to this chat. On success sendResult gets the chat id the server answers
     * with, so that a new chat ("0") learns its id and the screen reloads the messages.
     */
    suspend fun send(message: String) {
        // Unlike loadPage, send does not touch the loading flags or the request counter.
        when (val result = repository.sendMessage(chatId, sendId, message)) {
            is Success<*> -> mutableSendResult.value = (result.data as Pair<*, *>).second.toString()
            is Failure -> mutableError.value = result.message
        }
    }
}

/** The chat screen's send button launches this as new SendMessageBlock(viewModel, text, null). */
class SendMessageBlock(
    private val viewModel: ChatViewModel,
    private val message: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until send completes; the message text is the one captured when the block was
     * built.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.send(message)
    }
}
