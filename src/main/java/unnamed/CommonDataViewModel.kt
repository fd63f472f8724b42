/*
 * Three LiveData pairs for the common-data screen; each read-only field is its mutable twin's own
 * object, typed down, so setting the twin notifies that field's observers.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.cynorio.app.data.dto.CommonDataDto

/**
 * Exposes items, loading and error read-only; writers use the mutable twins.
 */
class CommonDataViewModel(val repository: CommonDataRepository) : BaseViewModel() {
    // The common-data screen reads these as fields; items are the site counters repository.fetch loads.
    val mutableItems = MutableLiveData<CommonDataDto?>()
    @JvmField
    val items: LiveData<CommonDataDto?> = mutableItems

    /**
     * Starts false; mutableItems and mutableError start unset, so they deliver nothing until first
     * written.
     */
    val mutableLoading = MutableLiveData<Boolean?>(false)
    @JvmField
    val loading: LiveData<Boolean?> = mutableLoading

    val mutableError = MutableLiveData<String?>()
    @JvmField
    val error: LiveData<String?> = mutableError

}
