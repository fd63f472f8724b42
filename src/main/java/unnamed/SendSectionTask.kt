/*
 * Saves one profile text section through the view model's repository, under "osebe" when mode is 0
 * and under "reklama" for any other value. run sets loadingState while the save is in progress and
 * posts either a confirmation or the failure message.
 */
package unnamed

class SendSectionTask(
    private val viewModel: AvtobiografiyaViewModel,
    private val section: String,
    private val mode: Byte
) {
    suspend fun run() {
        val error = viewModel.errorEvent

        viewModel.loadingState.value = true

        if (mode == 0.toByte()) {

            when (val result = viewModel.profileRepository.saveOsebe(viewModel.userId , "osebe", section)) {
                is Success -> {
                    // errorEvent carries success confirmations as well as failure messages.
                    error.value = "О себе сохранено"
                    viewModel.refresh()
                }
                is Failure -> {
                    error.value = result.message
                }
            }

        } else {

            when (val result = viewModel.profileRepository.saveOsebe(viewModel.userId, "reklama", section)) {
                is Success -> {
                    error.value = "Реклама сохранена"
                    viewModel.refresh()
                }
                is Failure -> {
                    error.value = result.message
                }
            }
        }

        viewModel.loadingState.value = false
    }
}
