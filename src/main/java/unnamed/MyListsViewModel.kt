/*
 * Loads one user's lists through the shared account-list logic and exposes the loaded data as
 * list.
 */
package unnamed

import androidx.lifecycle.LiveData
import ru.cynorio.app.data.dto.DrugDto

/**
 * "Мои списки": the people, companies or places one user has listed. The screen starts it through
 * loadMyLists (UiActionCoroutine kind 9), which sets userId first; its tabs set filter and reload.
 * MultiStepCoroutine kind 7 runs its pages.
 */
class MyListsViewModel(
    repository: RatingsRepository,
    settings: DispatcherHolder
) : AccountListViewModel(repository, settings) {

    @JvmField
    val list: LiveData<List<DrugDto>> = data

    /** Whose lists these are; the screen's extra, or the signed-in user. */
    @JvmField
    var userId = ""

    /** The list shown: "people", "kompany" or "mesto"; the screen opens on people. */
    @JvmField
    var filter = "people"

    /**
     * The lambda reads userId and filter when reload runs it, not when load is called, so both
     * must be set beforehand.
     */
    fun load(mode: Int) = reload(mode) { repository.loadUserLists(userId, filter) }
}
