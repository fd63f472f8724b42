/*
 * Adds friends-specific query state to AccountListViewModel. The exposed list is the inherited
 * data, and submit hands reload a lambda that queries the repository with the current userId and
 * onlineOnly.
 */
package unnamed

import androidx.lifecycle.LiveData
import ru.cynorio.app.data.dto.DrugDto

/**
 * The friends of one user, all of them or only those online. The screen starts it through
 * loadFriendList (UiActionCoroutine kind 4), which sets userId first; refresh calls submit(0).
 * MultiStepCoroutine kind 3 runs its pages.
 */
class FriendsViewModel(
    repository: RatingsRepository,
    settings: DispatcherHolder
) : AccountListViewModel(repository, settings) {

    @JvmField
    val list: LiveData<List<DrugDto>> = data

    /** Whose friends these are; the screen's extra, or the signed-in user. */
    @JvmField
    var userId = ""

    /** True when the "Онлайн" tab is chosen: only friends online are loaded. */
    @JvmField
    var onlineOnly = false

    /**
     * The lambda reads userId and onlineOnly when it runs, not when submit is called, so both
     * fields must hold their new values before then.
     */
    fun submit(mode: Int) = reload(mode) { repository.loadFriends(userId, onlineOnly) }
}
