/*
 * Pages through events from the repository and publishes the merged list, two busy flags and an
 * empty flag as LiveData for the events screen. load picks the page, raises one flag, clears
 * empty, and then fetches in viewModelScope. When the fetch returns, it either replaces or appends
 * the list and lowers both flags. page is the paging state that consecutive load calls share.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class EventsViewModel(
    val repository: EventRepository
) : BaseViewModel() {

    // The events screen observes events, loading, error and empty as fields.
    val items = MutableLiveData<List<EventUiModel>>(emptyList())
    @JvmField
    val events: LiveData<List<EventUiModel>> = items

    @JvmField
    val loading = MutableLiveData(false)
    val loadingData: LiveData<Boolean> = loading

    @JvmField
    val error = MutableLiveData(false)
    val errorData: LiveData<Boolean> = error

    @JvmField
    val empty = MutableLiveData<Boolean?>()
    val emptyData: LiveData<Boolean?> = empty

    var endReached = false

    /**
     * The last page requested. It starts at 0, so the first append asks for page 1, and that page
     * is then handled as a replacing load.
     */
    var page = 0


    /**
     * Mode 0 and page 1 replace the list. Other modes append to it and roll the page back when the
     * append fails or returns nothing.
     */
    fun load(mode: Int) {
        // The page moves forward before the request starts. If page is 2, page 3 is requested. If
        // page 3 comes back empty in append mode, page returns to 2 so the next call asks for page
        // 3 again. A refresh (mode 0) starts again from page 1.
        val currentPage = if (mode == 0) 1 else page + 1
        page = currentPage

        (if (mode == 0) loading else error).value = true

        // Null means not yet known. Only a replacing load sets it, to whether that page was empty.
        empty.value = null

        // viewModelScope runs on the main thread, which allows the LiveData values below to be set
        // directly through value.
        viewModelScope.launch {
            when (val result = repository.loadEvents(currentPage)) {

                is Result.Success -> {
                    val incoming = result.data

                    // Page 1 replaces the list even in append mode. For example, with page at 0,
                    // mode 1 asks for page 1, replaces the initial empty list and sets empty.
                    if (mode == 0 || currentPage == 1) {
                        items.value = incoming
                        empty.value = incoming.isEmpty()
                    } else {
                        if (incoming.isEmpty()) {
                            page = currentPage - 1
                        } else {
                            // The sum builds a new list rather than changing the old one, so
                            // observers receive a fresh instance that holds the old items followed
                            // by the new ones.
                            items.value = items.value.orEmpty() + incoming
                        }
                    }

                    loading.value = false
                    // The load-more flag drops again, so the progress bar hides and paging goes on.
                    error.value = false
                }


                is Result.Failure -> {
                    loading.value = false
                    error.value = true

                    // The page is rolled back only for append loads past the first page.
                    if (mode != 0 && page > 1)
                        // This decrements the shared page, while the empty-page case sets it from
                        // currentPage. For example, a failed append of page 3 leaves page at 2. A
                        // failed append of page 1 keeps page at 1, so the next append asks for
                        // page 2.
                        page--
                }
            }
        }
    }
}
