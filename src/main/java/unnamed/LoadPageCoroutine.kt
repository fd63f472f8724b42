package unnamed

/**
 * requestId must be the pageIndex value taken when this request started; if pageIndex has moved
 * on, a success is discarded and the loading flags are left untouched.
 */
internal suspend fun LoadProductUseCase.loadPage(offset: Int, requestId: Int) {
    val result = repo.loadEvents(offset)
    when {
        result is Success -> {
            if (requestId != pageIndex) return
            if (offset == 0) itemsState.value = result.value
            else itemsState.value = itemsState.value.orEmpty() + result.value
            // An empty page sets isRefreshing; nothing here resets it.
            if (result.value.isEmpty()) isRefreshing = true
        }
        // A failure is reported only for the newest request, but still falls through to reset the
        // flags.
        result is Failure && requestId == pageIndex -> {
            emptyState.value = result.message
        }
    }

    loadingState.value = false
    errorState.value = false
}

internal suspend fun PagerViewModel.loadPage(offset: Int, requestId: Int) {
    val result = repo.loadChats(offset)
    when {
        result is Success -> {
            if (requestId != requestCounter) return
            if (offset == 0) mutableList.value = result.value
            else mutableList.value = mutableList.value.orEmpty() + result.value
            if (result.value.isEmpty()) initialized = true
        }
        result is Failure && requestId == requestCounter -> {
            mutableResult.value = result.message
        }
    }

    mutableFirstLoading.value = false
    mutableSecondLoading.value = false
}

internal suspend fun LoadReportUseCase.loadPage(offset: Int, requestId: Int) {
    val result = savedState.loadOtzivy(query, search, category, items, offset)
    when {
        result is Success -> {
            if (requestId != requestCounter) return
            if (offset == 0) filtersState.value = result.value
            else filtersState.value = filtersState.value.orEmpty() + result.value
            if (result.value.isEmpty()) isApplying = true
        }
        result is Failure && requestId == requestCounter -> {
            errorState.value = result.message
        }
    }

    applyingState.value = false
    loadingState.value = false
}

internal suspend fun ProfileViewModel2.loadPage(offset: Int, requestId: Int) {
    val result = arguments.loadPhotos(cardId, cardType, offset)
    when {
        result is Success -> {
            if (requestId != requestCounter) return
            val items = result.value
            if (offset == 0) itemsMutable.value = items
            else itemsMutable.value = itemsMutable.value.orEmpty() + items
            if (items.isEmpty()) busy = true
        }
        result is Failure && requestId == requestCounter -> {
            mutableError.value = result.message
        }
    }

    loadingMutable.value = false
    secondLoadingMutable.value = false
}
