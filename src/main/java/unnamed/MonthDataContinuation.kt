package unnamed

internal suspend fun SubmitViewModel.monthDataContinuation(forceReload: Boolean, seq: Int) {
    busyFlag.value = true
    messageState.value = null

    val result = if (forceReload) searchRepository.search("topMounth", "") else ratingsRepository.loadTopMounth()
    when {
        result is Success -> {
            // Only the call whose seq still matches attemptCount updates state. Results from
            // superseded requests are dropped.
            if (seq == attemptCount) countState.value = result.value
        }
        result is Failure && seq == attemptCount -> messageState.value = result.value
    }

    busyFlag.value = false
    busyState.value = false
}

internal suspend fun RatingsViewModel.monthDataContinuation(forceReload: Boolean, seq: Int) {
    val result = if (forceReload) searchRepository.search(category, query) else repository.loadRatings(category)
    when {
        result is Success -> {
            // A stale success returns early and leaves loadingData and refreshingData for the
            // newer request to clear.
            if (seq != requestId) return

            val ratings = result.value
            _photos.value = ratings

            ratings.isEmpty()
        }
        result is Failure && seq == requestId -> _error.value = result.value
    }

    _loading.value = false
    _refreshing.value = false
}
