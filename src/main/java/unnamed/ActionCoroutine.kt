/*
 * Runs form submission and profile loading as suspend functions that report results only through
 * the view models' mutable state. formAction sends the registration fields to the data source,
 * then either shows the returned text as an error or moves the form to the SMS step.
 * loadDataAction reads the first session from sessionFlow and loads the profile with its token.
 * ActionCoroutine calls formAction when its kind byte is 2.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal suspend fun formAction(viewModel: RegisterViewModel) {
            val result = viewModel.dataSource.setAkkaunt(
                viewModel.firstName, viewModel.lastName, viewModel.patronymic, viewModel.city, viewModel.phone,
                viewModel.email, RegisterViewModel.convertDate(viewModel.birthDate), viewModel.gender)
            when (result) {
                is Success -> {
                    val value = result.value
                    // Any text other than "logining" is shown as the error.
                    if (value != "logining") viewModel.error.value = value
                    else {
                        // The upload runs only when a file was picked, uses the email as its key,
                        // and its result is ignored; it finishes before the form moves to the SMS
                        // step.
                        viewModel.fileUri?.let { viewModel.dataSource.uploadAvatar(it, viewModel.email) }
                        viewModel.form.value = LoginState.SMS
                    }
                }
                is Failure -> viewModel.error.value = result.message
            }
            viewModel.loadingData.value = false
}

internal suspend fun loadDataAction(viewModel: KabinetViewModel) {
            viewModel.loadingMut.value = true
            viewModel.messageMut.value = null
            val session = viewModel.dispatcherHolder.sessionFlow.first()
            // This returns early, so loading is cleared here, because the reset at the end is
            // skipped.
            if (session.token.isBlank()) {
                viewModel.messageMut.value = "Сессия не найдена"
                viewModel.loadingMut.value = false
                return
            }
            when (val result = viewModel.repository.loadMyProfile(session.token)) {
                is Success -> viewModel.resultMut.value = result.value
                is Failure -> viewModel.messageMut.value = result.message
            }
            viewModel.loadingMut.value = false
}

/**
 * The registration screen's listener launches the account save as
 * new ActionCoroutine(viewModel, null, 2). Kind 2 is the only kind the app builds; the
 * completion is always null and unused.
 */
class ActionCoroutine(
    private val target: Any,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind other than 2 throws only when invoked, not when constructed; the scope argument
        // is unused.
        when (kind.toInt()) {
            2 -> formAction(target as RegisterViewModel)
            else -> throw IllegalArgumentException("ActionCoroutine kind $kind")
        }
    }
}
