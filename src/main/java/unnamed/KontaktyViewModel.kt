/*
 * Loads the signed-in user's profile and links for the contacts screen and exposes them as
 * LiveData, with a loading flag and an error message. submit waits for the first session, then
 * requests the profile and then the links, one after the other. Both requests run in the view
 * model's scope, so they are cancelled along with it. Each public LiveData is the same object as
 * its mutable twin and is read-only by type alone.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class KontaktyViewModel(
    val api: ProfileRepository,
    val store: DispatcherHolder
) : BaseViewModel() {
    /**
     * The coroutine runs on viewModelScope's main dispatcher, which is why every value can be set
     * directly rather than posted.
     */
    fun submit() {
        viewModelScope.launch {
            mutableLoading.value = true
            // Waits for the first emitted session; the profile is loaded with its token.
            val session = store.sessionFlow.first()
            when (val profile = api.loadMyProfile(session.token)) {
                is Success -> mutableContacts.value = profile.value
                is Failure -> mutableMessage.value = profile.message
            }
            // Runs even if the profile load failed; a second failure overwrites the first message.
            when (val loaded = api.loadSsilki(token)) {
                is Success -> mutableLinks.value = loaded.value
                is Failure -> mutableMessage.value = loaded.message
            }
            // The saving flag clears only once both loads have returned.
            mutableLoading.value = false
        }
    }

    // The contacts screen observes the profile, the links, the loading flag and the message as
    // fields.
    val mutableContacts = MutableLiveData<ProfileData?>()
    @JvmField
    val contacts: LiveData<ProfileData?> = mutableContacts

    val mutableLinks = MutableLiveData<List<SsilItem?>?>(emptyList())
    @JvmField
    val links: LiveData<List<SsilItem?>?> = mutableLinks

    val mutableLoading = MutableLiveData<Boolean?>(false)
    @JvmField
    val loading: LiveData<Boolean?> = mutableLoading

    val mutableMessage = MutableLiveData<String?>()
    @JvmField
    val message: LiveData<String?> = mutableMessage


    /**
     * The token that submit sends with the links request.
     */
    var token: String = ""
}
