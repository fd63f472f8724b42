/*
 * Extension functions that load one page of a paged list into four view models, all in the same
 * shape: fetch the page from the repository at the given offset, drop the result if the caller's
 * request id no longer matches the view model's current counter, then replace or extend the
 * observed list. A Success at offset 0 replaces the list and any other offset appends, so a
 * refresh must pass 0. Failures are recorded only for the current request, and the loading flags
 * are cleared at the end.
 */
package unnamed

internal suspend fun EventsViewModel.loadPage(offset: Int, requestId: Int) {
    val result = repository.loadEvents(offset)
    when {
        result is Success -> {
            // A newer request has changed the counter, so this stale page is dropped; this early
            // return also skips the flag resets at the end of the function.
            if (requestId != page) return
            if (offset == 0) items.value = result.value
            else items.value = items.value.orEmpty() + result.value
            // An empty page sets endReached; nothing here resets it.
            if (result.value.isEmpty()) endReached = true
        }
        result is Failure && requestId == page -> {
            error.value = true
        }
    }

    loading.value = false
    error.value = false
}

internal suspend fun MessagesViewModel.loadPage(offset: Int, requestId: Int) {
    val result = repository.loadChats(offset) as ApiResult<List<PageItem>>
    when {
        result is Success -> {
            if (requestId != this.requestId) return
            if (offset == 0) mutableList.value = result.value
            else mutableList.value = mutableList.value.orEmpty() + result.value
            if (result.value.isEmpty()) endReached = true
        }
        result is Failure && requestId == this.requestId -> {
            mutableResult.value = result.message
        }
    }

    mutableRefreshing.value = false
    mutableLoadingMore.value = false
}

internal suspend fun ReviewsViewModel.loadPage(offset: Int, requestId: Int) {
    val result = repository.loadOtzivy(userId, typeAkk, group, filters, offset)
    when {
        result is Success -> {
            if (requestId != this.requestId) return
            // For example, 20 reviews at offset 0 and then 15 at offset 20 leave 35 reviews in the
            // state.
            if (offset == 0) reviewsState.value = result.value
            else reviewsState.value = reviewsState.value.orEmpty() + result.value
            if (result.value.isEmpty()) endReached = true
        }
        result is Failure && requestId == this.requestId -> {
            error.value = result.message
        }
    }

    applying.value = false
    loading.value = false
}

internal suspend fun PhotoGalleryViewModel.loadPage(offset: Int, requestId: Int) {
    val result = repository.loadPhotos(cardId, cardType, offset) as ApiResult<List<GalleryItem>>
    when {
        result is Success -> {
            if (requestId != requestCounter) return
            val items = result.value
            if (offset == 0) itemsMutable.value = items
            else itemsMutable.value = itemsMutable.value.orEmpty() + items
            if (items.isEmpty()) endReached = true
        }
        result is Failure && requestId == requestCounter -> {
            errorMutable.value = result.message
        }
    }

    loadingMutable.value = false
    loadingMoreMutable.value = false
}
