package unnamed

import kotlinx.coroutines.flow.first

class DrugStatusUpdater(
    private val viewModel: DrugViewModel,
    private val drugId: String,
    private val kind: Byte
) {
    /**
     * kind: 0 — MyDdrug, 1 — Blok, 2 — Zhaloba, 3 — DelDdrug, иначе DelBlok.
     * После добавления, удаления, блокировки и разблокировки данные пользователя перезагружаются.
     */
    suspend fun update() {
        // Suspends until userFlow emits; only that first value is used.
        val userId = viewModel.repository.userFlow.first().userId
        val data = mapOf("user_id" to userId, "drug_id" to drugId)
        when (kind.toInt()) {
            0 -> {
                val json = viewModel.api.postJson("MyDdrug", params = data)
                // The message and reload happen only when the response is non-blank; kinds 1, 2
                // and the else branch ignore the response.
                if (!json.isBlank()) {
                    viewModel.message.value = "Друг добавлен"
                    DrugViewModel.search(viewModel, drugId)
                }
            }
            1 -> {
                viewModel.api.postJson("Blok", params = data)
                viewModel.message.value = "Заблокирован"
                DrugViewModel.search(viewModel, drugId)
            }
            2 -> {
                viewModel.api.postJson("Zhaloba", params = data)
                // A complaint does not reload the user data.
                viewModel.message.value = "Жалоба отправлена"
            }
            3 -> {
                val json = viewModel.api.postJson("DelDdrug", params = data)
                if (!json.isBlank()) {
                    viewModel.message.value = "Больше не в друзьях"
                    DrugViewModel.search(viewModel, drugId)
                }
            }
            else -> {
                viewModel.api.postJson("DelBlok", params = data)
                viewModel.message.value = "Разблокирован"
                DrugViewModel.search(viewModel, drugId)
            }
        }
    }
}
