/*
 * Holds the login screen's AuthState, which starts with both flags false and no message, for the
 * screen to observe. The constructor's four values are only stored here.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.cynorio.app.data.remote.ApiService

class LoginViewModel(
    internal val repository: LoginRepository,
    internal val apiService: ApiService,
    internal val dispatcherHolder: DispatcherHolder,
    internal val context: Context
) : BaseViewModel() {

    private val _state = MutableLiveData(AuthState(false, false, null))
    // The login screen observes it as a field; login() in UiActionCoroutine.kt updates it.
    @JvmField
    val state = _state

}
