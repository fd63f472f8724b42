/*
 * Runs one registration step for RegisterViewModel, chosen by kind, and publishes the outcome to
 * the view model's live values. Kind 0 loads the license text, kind 1 saves the email, login and
 * password, and any other kind sends the profile fields with the SMS code; every Failure goes to
 * error.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoginCoroutine(
    private val kind: Byte,
    private val viewModel: RegisterViewModel,
) : suspend (CoroutineScope) -> Unit {

    // The registration screen's listener builds it as (viewModel, null, kind); the completion is
    // always null and unused.
    constructor(viewModel: RegisterViewModel, completion: Continuation<*>?, kind: Byte) : this(kind, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (kind) {
            0.toByte() -> when (val result = viewModel.dataSource.getLicense()) {
                is Result.Success -> viewModel.resultRef.setValue(
                    (result.data as String).replace("<br />", "\n")
                )
                is Result.Failure -> viewModel.error.setValue(result.message)
            }
            1.toByte() -> {
                when (val result = viewModel.dataSource.saveLogin(
                    viewModel.email, viewModel.login, viewModel.password,
                )) {
                    is Result.Success -> {
                        val uid = result.data as String
                        // The returned string doubles as a status: "login_err" and an empty reply
                        // become error messages, and any other value counts as the new user's id
                        // and completes the form.
                        when (uid) {
                            "login_err" -> viewModel.error.setValue("Попробуйте другой логин")
                            "" -> viewModel.error.setValue("Пустой ответ сервера")
                            else -> {
                                viewModel.form.setValue(LoginState.DONE)
                                // The license load is launched in viewModelScope as its own
                                // coroutine, so this step returns and clears loadingData without
                                // waiting for it.
                                viewModel.viewModelScope.launch {
                                    LoginCoroutine(0, viewModel).run()
                                }
                            }
                        }
                    }
                    is Result.Failure -> viewModel.error.setValue(result.message)
                }
                // Cleared for every outcome of kind 1 and the other non-zero kinds; kind 0 does
                // not touch it.
                viewModel.loadingData.setValue(false)
            }
            else -> {
                // Only the reply "logining" marks the code as valid, and any other reply text is
                // shown as the error itself; the birth date is passed through
                // RegisterViewModel.convertDate first.
                when (val result = viewModel.dataSource.sendKod(
                    viewModel.firstName,
                    viewModel.lastName,
                    viewModel.patronymic,
                    viewModel.city,
                    viewModel.phone,
                    viewModel.email,
                    RegisterViewModel.convertDate(viewModel.birthDate),
                    viewModel.gender,
                    viewModel.smsCode,
                )) {
                    is Result.Success -> when (val reply = result.data as String) {
                        "logining" -> viewModel.validRef.setValue(true)
                        else -> viewModel.error.setValue(reply)
                    }
                    is Result.Failure -> viewModel.error.setValue(result.message)
                }
                viewModel.loadingData.setValue(false)
            }
        }
    }
}
