/*
 * Saves a link with the stored token: kind 0 calls editContact and any other kind calls
 * saveSsilka. On success a fixed message is shown and submit is called; on failure the result's
 * message is shown.
 */
package unnamed

internal suspend fun saveItem(kind: Byte, viewModel: KontaktyViewModel, url: String, title: String) {
    viewModel.mutableLoading.value = true
    val result = if (kind == 0.toByte()) viewModel.api.editContact(viewModel.token, url, title) else viewModel.api.saveSsilka(viewModel.token, url, title)
    if (result is Success) {
        if (kind == 0.toByte()) { viewModel.mutableMessage.value = "Сохранено"; viewModel.submit() }
        else { viewModel.mutableMessage.value = "Ссылка сохранена"; viewModel.submit() }
    } else if (result is Failure) viewModel.mutableMessage.value = result.message
    viewModel.mutableLoading.value = false
}
