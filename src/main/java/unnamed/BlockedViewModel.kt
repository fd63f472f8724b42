/*
 * Adds the blocked-list query to the shared account-list loading and exposes the loaded rows under
 * the name reviews.
 */
package unnamed

import androidx.lifecycle.LiveData
import ru.cynorio.app.data.dto.DrugDto

/**
 * The blocked accounts of one user. The screen starts it through loadBlockedList (UiActionCoroutine
 * kind 0), which sets filterUserId first; a pull to refresh calls load(0) again.
 * MultiStepCoroutine kind 0 runs its pages.
 */
class BlockedViewModel(
    repository: RatingsRepository,
    settings: DispatcherHolder
) : AccountListViewModel(repository, settings) {

    @JvmField
    val reviews: LiveData<List<DrugDto>> = data

    /** Whose blocked list this is; the screen's extra, or the signed-in user. */
    var filterUserId = ""

    /**
     * filterUserId is read when the query runs, so it must be set before the first load. The mode
     * is passed to reload as given.
     */
    fun load(mode: Int) = reload(mode) { repository.loadBlockedUsers(filterUserId) }
}
