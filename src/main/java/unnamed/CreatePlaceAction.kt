/*
 * Creates a place through the view model's create repository and then uploads the chosen avatar
 * for the new id through the upload repository. The outcome goes into the view model's error,
 * createdId and loading values, and every path clears loading last.
 */
package unnamed

import ru.cynorio.app.data.dto.CreateDrugResponseDto

class CreatePlaceAction(
    private val viewModel: CreateMestoViewModel,
    private val name: String,
    private val address: String,
    private val category: Int,
    private val was: String,
    private val latitude: String,
    private val longitude: String
) {
    /**
     * createMesto, затем при успешном создании загрузка фото через SendFotoMesta.
     */
    suspend fun run() {
        val createResp = viewModel.createRepository.createMesto(
            name,
            address,
            category,
            was,
            latitude,
            longitude
        )

        // Any result other than Success ends the run, and only a Failure passes its message to
        // error.
        if (createResp !is Success) {
            if (createResp is Failure) viewModel.error.value = createResp.message
            viewModel.loading.value = false
            return
        }

        val data = createResp.data as CreateDrugResponseDto
        val id = data.kol
        val uri = viewModel.avatarUri
        // The upload needs three things: the expected rez value, a non-blank kol id and a chosen
        // avatar URI. If any of them is missing, the run stops here.
        if (data.rez != "dobavlen" || id.isBlank() || uri == null) {
            // A place added without a photo is still published as created.
            if (data.rez == "dobavlen" && id.isNotBlank()) viewModel.createdId.value = id
            else viewModel.error.value = "Не удалось создать место"
            viewModel.loading.value = false
            return
        }

        val fileResp = viewModel.uploadRepository.uploadFile(
            uri,
            "SendFotoMesta",
            mapOf("id" to id),
            800000L
        )
        // Both upload outcomes still publish the id because the place already exists, and a
        // Failure also reports its message.
        if(fileResp is Success){
            viewModel.createdId.value = id
        }else if(fileResp is Failure){
            viewModel.error.value = "Создано, но фото не загрузилось: ${fileResp.message}"
            viewModel.createdId.value = id
        }
        viewModel.loading.value = false
    }
}
