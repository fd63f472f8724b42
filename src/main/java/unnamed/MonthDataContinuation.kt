/*
 * Loads a list and publishes it only if it answers the newest request. The caller passes seq,
 * which is compared with the view model's current counter (attemptCount or requestId), so a reply
 * arriving after a newer request has started is dropped. isSearch picks the search repository over
 * the plain loader.
 */
package unnamed

internal suspend fun SubmitViewModel.monthDataContinuation(isSearch: Boolean, seq: Int) {
    busyFlag.value = true
    messageState.value = null

    val result = if (isSearch) searchRepository.search("topMounth", "") else ratingsRepository.loadTopMounth()
    when {
        result is Success -> {
            if (seq == attemptCount) itemsState.value = result.value
        }
        result is Failure && seq == attemptCount -> messageState.value = result.value
    }

    busyFlag.value = false
    busyState.value = false
}

internal suspend fun RatingsViewModel.monthDataContinuation(isSearch: Boolean, seq: Int) {
    val result = if (isSearch) searchRepository.search(category, query) else repository.loadRatings(category)
    when {
        result is Success -> {
            // A stale success returns early and leaves _loading and _refreshing for the
            // newer request to clear.
            if (seq != requestId) return

            val ratings = result.value
            _ratings.value = ratings

            ratings.isEmpty()
        }
        // Unlike a stale success, a stale failure falls through and still clears both flags.
        result is Failure && seq == requestId -> _error.value = result.value
    }

    _loading.value = false
    _refreshing.value = false
}
