package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import ru.cynorio.app.data.dto.DrugDto

/**
 * Loads the unfiltered search results for the list screen.
 */
class CardsViewModel(
    private val repository: ProfileRepository,
    private val updater: PhotoUploader,
    private val session: DispatcherHolder

) : BaseViewModel() {

    private val resultMut = MutableLiveData<List<DrugDto>>()
    val results: LiveData<List<DrugDto>> = resultMut

    private val loadingMut = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingMut

    private val refreshingMut = MutableLiveData(false)

    private val messageMut = MutableLiveData<String?>()
    val message: LiveData<String?> = messageMut

    private val saveStateMut = MutableLiveData<Any?>()
    val saveState: LiveData<Any?> = saveStateMut

    fun loadData() {
        viewModelScope.launch {
            loadingMut.value = true
            // Clears the last message. The fragment skips null, so this shows nothing.
            messageMut.value = null

            when (val result = repository.search(null)) {
                is ApiResult.Success -> {
                    // The list is replaced only on success, so a failure keeps the previous
                    // results.
                    resultMut.value = result.data
                }

                is ApiResult.Failure -> {
                    messageMut.value = result.message
                }
            }

            // Reset after either outcome, which stops the swipe-refresh spinner.
            loadingMut.value = false
        }
    }
}
