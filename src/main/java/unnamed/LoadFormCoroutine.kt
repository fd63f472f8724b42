package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// The files screen launches it as new LoadFormCoroutine(viewModel, null, 0); the completion is
// always null and unused.
class LoadFormCoroutine(
    private val viewModel: FilesViewModel,
    completion: Continuation<*>?,
    private val caseIndex: Byte,
    ) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    // 0: read the saved user and reload; otherwise load the files list
    suspend fun invokeSuspend() {
        if (caseIndex == 0.toByte()) {

            val session = viewModel.dispatcherHolder.prefs.first()
            viewModel.userId = session.userId
            viewModel.akkId = session.userName
            // The screen gets the akkId before load() starts.
            viewModel.mutableAkkId.value = viewModel.akkId
            viewModel.load()
        } else {
            viewModel.mutableLoading.value = true
            // The files are looked up with akkId as the kart id.
            val result = viewModel.repository.loadFiles(viewModel.akkId)
            if (result is Result.Success) viewModel.mutableList.value  = result.data
            if (result is Result.Failure) viewModel.mutableEvent.value = result.message
            // loadFiles reports errors as Failure rather than throwing, so the flag is cleared
            // after both results.
            viewModel.mutableLoading.value = false
        }
    }


}
