package unnamed

import android.net.Uri
import android.util.Log

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

import ru.cynorio.app.data.dto.UserCardDto

suspend fun PhotoGalleryViewModel.uploadPhoto(uri: Uri) {
    // Set to true for the upload and cleared after either outcome.
    uploadingMutable.value = true

    // Photos can only be attached to "Drug" or "Mesto" cards; anything else is sent as "Drug"
    val photoType = if (cardType == "Drug" || cardType == "Mesto") {
        cardType
    } else {
        "Drug"
    }

    // Takes the first session value emitted, suspending until one is available.
    val iduser = dispatcherHolder.sessionFlow.first().userId

    val values = mapOf(
        "id" to cardId,
        "typeAkk" to photoType,
        "iduser" to iduser
    )

    when (val result = uploadRepository.uploadFile(uri, "DobavlenieFoto", values)) {
        is ApiResult.Success -> {
            messageMutable.value = "Фото добавлено"
            // Reloads at offset 0, so the main loading flag shows while the new photo is fetched.
            loadPhotos(0)
        }

        is ApiResult.Failure -> {
            errorMutable.value = result.message
        }
    }

    uploadingMutable.value = false
}

suspend fun UserCardViewModel.requestCard(cardId: String, cardType: String) {
    loadingMut.value = true
    // Clears the earlier error so a failed request is not shown after a later success.
    errorMut.value = null

    val session = dispatcherHolder.sessionFlow.first()

    when (val result = repository.loadUserCard(cardId, session.token, cardType)) {
        is ApiResult.Success -> {
            val card: UserCardDto = result.data
            // Logs the whole card on every successful load.
            Log.d("CARD_JSON", card.toString())
            cardMut.value = card
        }

        is ApiResult.Failure -> {
            errorMut.value = result.message
        }
    }

    loadingMut.value = false
}

/**
 * The user card screen launches the card load as
 * new CardRequestCoroutine(viewModel, cardId, cardType, null); the completion is unused.
 */
class CardRequestCoroutine(
    private val viewModel: UserCardViewModel,
    private val cardId: String,
    private val cardType: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.requestCard(cardId, cardType)
    }
}
