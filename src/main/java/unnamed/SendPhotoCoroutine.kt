@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import java.util.Collections
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import ru.cynorio.app.data.dto.CreateDrugResponseDto

/**
 * Creates a record and, when it was added and a photo is selected, uploads the photo for it.
 */
internal class SendPhotoCoroutine(
    val viewModel: DrugViewModel,
    val firstValue: String,
    val secondValue: String,
    val thirdValue: String,
    val fourthValue: String,
    val numberValue: Int,
    val fifthValue: String,
    val sixthValue: String,
    completionCont: Continuation<Any?>?,
) : SuspendLambda(2, completionCont), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Holds the created record's id across the upload suspension, when locals are lost.
     */
    var kol: String? = null
    /**
     * 0 before start, 1 while awaiting createDrug, 2 while awaiting the upload; any other value
     * throws.
     */
    var label: Byte = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SendPhotoCoroutine(
            viewModel, firstValue, secondValue, thirdValue, fourthValue, numberValue,
            fifthValue, sixthValue, completion as Continuation<Any?>,
        )
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as SendPhotoCoroutine).invokeSuspend(kotlin.Result.success(Unit))

    public override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        val createdId = viewModel.createdId
        val error = viewModel.error
        val kind: String?
        val photoResult: Any?
        when (label.toInt()) {
            2 -> {
                kind = kol
                photoResult = result.getOrThrow()
            }
            0, 1 -> {
                val createResult: Any?
                if (label.toInt() == 0) {
                    result.getOrThrow()
                    // Set before the call so that resuming lands in the create-result branch.
                    label = 1
                    createResult = (suspend { viewModel.repository.createDrug(
                        firstValue, secondValue, thirdValue, fourthValue, numberValue,
                        fifthValue, sixthValue,
                    ) }).startCoroutineUninterceptedOrReturn(this)
                    if (createResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    createResult = result.getOrThrow()
                }
                val stage = createResult as ApiResult<*>
                if (stage !is ApiResult.Success) {
                    if (stage is ApiResult.Failure) error.setValue(stage.value)
                    viewModel.loading.setValue(false)
                    return Unit
                }
                val dto = stage.value as CreateDrugResponseDto
                val oldCard = dto.kol
                // The photo is uploaded only when rez is "dobavlen", kol is not blank and a photo
                // is selected.
                val photoUri = if (dto.rez == "dobavlen" && !oldCard.isBlank()) {
                    viewModel.photoUri
                } else {
                    null
                }
                if (photoUri == null) {
                    // A record added without a photo is published as created. Otherwise rez
                    // "vibor" gets the duplicate-person message and everything else the generic one.
                    if (dto.rez == "dobavlen" && !oldCard.isBlank()) createdId.setValue(oldCard)
                    else error.setValue(if (dto.rez == "vibor") {
                        "Такой человек уже есть в системе."
                    } else {
                        "Не удалось создать запись"
                    })
                    viewModel.loading.setValue(false)
                    return Unit
                }
                val uploader = viewModel.uploadRepository
                kol = oldCard
                // Set before the upload so that resuming goes straight to the photo result.
                label = 2
                // The upload carries the record id under the key "id".
                val map = Collections.singletonMap("id", oldCard)
                photoResult = (suspend { uploader.uploadFile(photoUri, "SendFotoDruga", map, 800000L) }).startCoroutineUninterceptedOrReturn(this)
                if (photoResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                kind = oldCard
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // The record already exists, so createdId is published on upload failure too; only the
        // error message differs.
        val photoStage = photoResult as ApiResult<*>
        if (photoStage is ApiResult.Success) {
            createdId.setValue(kind)
        } else if (photoStage is ApiResult.Failure) {
            error.setValue("Запись создана, но фото не загрузилось: ${photoStage.value}")
            createdId.setValue(kind)
        }
        viewModel.loading.setValue(false)
        return Unit
    }
}
