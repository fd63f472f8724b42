package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.cynorio.app.data.remote.ApiService

class StartViewModel(
    private val repository: AuthRepository3,
    private val apiService: ApiService,
    private val container: DispatcherHolder,
    private val context: Context
) : BaseViewModel() {

    private val _state = MutableLiveData(AuthState(false, false, null))
    val state: LiveData<AuthState> = _state

}
