/*
 * Creates a record through the repository, then uploads the photo held by the view model for the
 * new id. The upload happens only when the server reports the record as added with a non-blank id
 * and a photo is set. label drives a three-stage resume: 0 starts createDrug, 1 receives its
 * result and 2 receives the upload result. recordId carries the new id across the upload
 * suspension. Every path that returns clears viewModel.loading, and once the record exists
 * createdId is set even if the upload fails.
 */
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
    val imya: String,
    val familiya: String,
    val otchestvo: String,
    val telephon: String,
    val reyting: Int,
    val tipotz: String,
    val otziv: String,
    completionCont: Continuation<Any?>?,
) : SuspendLambda(2, completionCont), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Keeps the new id while the upload is suspended, because locals do not survive a return of
     * COROUTINE_SUSPENDED.
     */
    var recordId: String? = null
    /**
     * Set to 1 before createDrug starts and to 2 before the upload starts, so a resume lands on
     * the right stage. Any other value throws.
     */
    var label: Byte = 0

    /**
     * The copy starts with label 0 and recordId null, so each launch begins at the createDrug
     * stage.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SendPhotoCoroutine(
            viewModel, imya, familiya, otchestvo, telephon, reyting,
            tipotz, otziv, completion as Continuation<Any?>,
        )
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as SendPhotoCoroutine).invokeSuspend(kotlin.Result.success(Unit))

    public override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        val createdId = viewModel.createdId
        val error = viewModel.error
        val id: String?
        val photoResult: Any?
        when (label.toInt()) {
            2 -> {
                id = recordId
                photoResult = result.getOrThrow()
            }
            0, 1 -> {
                val createResult: Any?
                if (label.toInt() == 0) {
                    // A failure passed in on the first call is rethrown here, before anything
                    // starts.
                    result.getOrThrow()
                    label = 1
                    createResult = (suspend { viewModel.repository.createDrug(
                        imya, familiya, otchestvo, telephon, reyting,
                        tipotz, otziv,
                    ) }).startCoroutineUninterceptedOrReturn(this)
                    if (createResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    // Resumed from a suspended createDrug. A failure is rethrown here without
                    // clearing loading.
                    createResult = result.getOrThrow()
                }
                val stage = createResult as ApiResult<*>
                // A Failure reports its value as the error. Any non-Success reply clears loading
                // and stops before the upload.
                if (stage !is ApiResult.Success) {
                    if (stage is ApiResult.Failure) error.setValue(stage.value)
                    viewModel.loading.setValue(false)
                    return Unit
                }
                val dto = stage.value as CreateDrugResponseDto
                val newId = dto.kol
                // Uploads only when rez equals "dobavlen", kol is non-blank and photoUri is
                // non-null. For example, rez "dobavlen" with kol "  " skips the upload and gets
                // the generic error below.
                val photoUri = if (dto.rez == "dobavlen" && !newId.isBlank()) {
                    viewModel.photoUri
                } else {
                    null
                }
                if (photoUri == null) {
                    // A record added without a photo is published as created. Otherwise rez
                    // "vibor" gets the duplicate-person message and everything else the generic one.
                    if (dto.rez == "dobavlen" && !newId.isBlank()) createdId.setValue(newId)
                    else error.setValue(if (dto.rez == "vibor") {
                        "Такой человек уже есть в системе."
                    } else {
                        "Не удалось создать запись"
                    })
                    viewModel.loading.setValue(false)
                    return Unit
                }
                val uploader = viewModel.uploadRepository
                // Both fields are stored before the upload starts, so a resume at label 2 finishes
                // with this id.
                recordId = newId
                label = 2
                // The new id is sent in a one-entry map under the key "id".
                val map = Collections.singletonMap("id", newId)
                photoResult = (suspend { uploader.uploadFile(photoUri, "SendFotoDruga", map, 800000L) }).startCoroutineUninterceptedOrReturn(this)
                if (photoResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                // Reached only when the upload returned without suspending, so id comes straight
                // from newId.
                id = newId
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Both outcomes publish the id, so the caller sees the record as created even when only
        // the photo failed; a Failure also sets an error that includes its value. A reply that is
        // neither only clears loading.
        val photoStage = photoResult as ApiResult<*>
        if (photoStage is ApiResult.Success) {
            createdId.setValue(id)
        } else if (photoStage is ApiResult.Failure) {
            error.setValue("Запись создана, но фото не загрузилось: ${photoStage.value}")
            createdId.setValue(id)
        }
        viewModel.loading.setValue(false)
        return Unit
    }
}
