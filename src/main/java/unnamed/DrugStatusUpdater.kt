/*
 * Sends one friend-related request to the API for the session user and another user, picking the
 * endpoint by a byte code, then shows a message and usually reloads that user's card. The class is
 * a suspend function type taking a CoroutineScope, so an instance can be handed straight to a
 * coroutine builder, and invoking it just runs update.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class DrugStatusUpdater(
    private val viewModel: UserCardViewModel,
    private val drugId: String,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    // The user card's menu and buttons build it as (viewModel, drugId, null, kind); the completion
    // is always null and unused.
    constructor(viewModel: UserCardViewModel, drugId: String, completion: Continuation<*>?, kind: Byte) :
        this(viewModel, drugId, kind)

    override suspend fun invoke(scope: CoroutineScope) = update()
    /**
     * kind: 0 — MyDdrug, 1 — Blok, 2 — Zhaloba, 3 — DelDdrug, иначе DelBlok.
     * После добавления, удаления, блокировки и разблокировки данные пользователя перезагружаются.
     */
    suspend fun update() {
        // first() suspends until the session flow emits, so the call cannot finish before a
        // session value exists.
        val userId = viewModel.dispatcherHolder.sessionFlow.first().userId
        val data = mapOf("user_id" to userId, "drug_id" to drugId)
        // For example, kind 3 posts DelDdrug and reloads the card only if the reply is non-blank.
        // Any value outside 0 to 3, such as 7 or -1, falls through to DelBlok.
        when (kind.toInt()) {
            0 -> {
                val json = viewModel.api.postJson("MyDdrug", params = data)
                // Adding a friend counts as successful only when the reply body is non-blank.
                if (!json.isBlank()) {
                    viewModel.message.value = "Друг добавлен"
                    viewModel.requestCard(drugId, "")
                }
            }
            // Blok, Zhaloba and DelBlok ignore the reply and always show their message. Zhaloba is
            // the only one that does not reload the card.
            1 -> {
                viewModel.api.postJson("Blok", params = data)
                viewModel.message.value = "Заблокирован"
                viewModel.requestCard(drugId, "")
            }
            2 -> {
                viewModel.api.postJson("Zhaloba", params = data)
                viewModel.message.value = "Жалоба отправлена"
            }
            3 -> {
                val json = viewModel.api.postJson("DelDdrug", params = data)
                if (!json.isBlank()) {
                    viewModel.message.value = "Больше не в друзьях"
                    viewModel.requestCard(drugId, "")
                }
            }
            else -> {
                viewModel.api.postJson("DelBlok", params = data)
                viewModel.message.value = "Разблокирован"
                viewModel.requestCard(drugId, "")
            }
        }
    }
}
