/*
 * Runs one profile or company edit, choosing the work by the integer mode. Each branch casts the
 * owner to a specific view model and calls that view model's repository with group, query and the
 * payload. On Success it sets a status message and reloads data. On Failure it shows the
 * repository's message. run must be called from a coroutine, and the payload type must match the
 * mode.
 */
package unnamed

import ru.cynorio.app.data.dto.ProfileDto

class ProfileActionJob(
    private val mode: Int,
    private val owner: BaseViewModel,
    private val group: String,
    private val query: String,
    private val payload: Any?,
) {
    /**
     * Modes 0 to 2 need a KabKompanyViewModel owner and a String payload. Any other mode needs a
     * KabinetViewModel and a ProfileDto. A mismatch throws ClassCastException.
     */
    suspend fun run() {
        when (mode) {
            0 -> {
                val viewModel = owner as KabKompanyViewModel
                // Only modes 0 and the else branch set a busy or loading flag; modes 1 and 2 leave
                // it unchanged.
                viewModel.busy.value = true
                val result = viewModel.repository.createKompany(group, query, payload as String)
                if (result is Success<*>) {
                    viewModel.mutableMessage.value = "Компания создана"
                    // After a create or edit, refresh reloads the company data so the new state is
                    // shown.
                    viewModel.refresh()
                } else if (result is Failure) {
                    viewModel.mutableMessage.value = result.message
                }
                // The flag is cleared after both Success and Failure. Any other result type leaves
                // the message unchanged.
                viewModel.busy.value = false
            }
            1 -> {
                val viewModel = owner as KabKompanyViewModel
                val result = viewModel.repository.editKompany(group, query, payload as String)
                if (result is Success<*>) {
                    viewModel.mutableMessage.value = "Сохранено"
                    viewModel.refresh()
                } else if (result is Failure) {
                    viewModel.mutableMessage.value = result.message
                }
            }
            2 -> {
                val viewModel = owner as KabKompanyViewModel
                val result = viewModel.repository.editKompanyLink(group, query, payload as String)
                if (result is Success<*>) {
                    viewModel.mutableMessage.value = "Ссылка обновлена"
                    // A link edit reloads only the links for this group, not the whole company.
                    viewModel.loadLinks(group)
                } else if (result is Failure) {
                    viewModel.mutableMessage.value = result.message
                }
            }
            else -> {
                val viewModel = owner as KabinetViewModel
                viewModel.loadingMut.value = true
                // The contact is identified by the ProfileDto's id. Group and query follow as the
                // second and third arguments.
                val result = viewModel.repository.editContact(
                    (payload as ProfileDto).id,
                    group,
                    query,
                )
                if (result is Success) {
                    // Success is reported through saveStateMut, while errors go to messageMut, so
                    // each one reaches the UI through its own state.
                    viewModel.saveStateMut.value = "Сохранено"
                    viewModel.loadData()
                } else if (result is Failure) {
                    viewModel.messageMut.value = result.message
                }
                viewModel.loadingMut.value = false
            }
        }
    }
}
