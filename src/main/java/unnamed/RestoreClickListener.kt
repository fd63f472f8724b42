/*
 * Maps each restore button to a request mode and starts RestorePasswordViewModel.loginContinuation
 * in the view model's scope. The work therefore outlives the screen's views and is cancelled when
 * the view model is cleared.
 */
package unnamed

import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.cynorio.app.ui.auth.RestorePasswordActivity

/**
 * The password restore screen's buttons: kind 0 is the toolbar's back; kind 1 asks for a code by
 * e-mail, kind 3 checks the code and kind 2 saves the new login and password, as
 * RestorePasswordViewModel.loginContinuation's modes 0, 1 and 2. Each request marks the screen busy
 * first; the continuation clears the flag when it ends.
 */
class RestoreClickListener(
    private val activity: RestorePasswordActivity,
    private val kind: Byte,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val viewModel = activity.getViewModel()
        // Kind and mode differ: kind 3 is mode 1 and kind 2 is mode 2. Any kind besides 0, 1 and 3
        // takes the password branch.
        val mode: Byte = when (kind.toInt()) {
            0 -> {
                activity.finish()
                return
            }
            1 -> 0
            3 -> 1
            else -> {
                // The repeat field is there to catch a typo before the password is saved.
                if (viewModel.password != viewModel.passwordRepeat) {
                    Toast.makeText(activity, "Пароли не совпадают", Toast.LENGTH_SHORT).show()
                    // Returning here leaves the busy flag untouched and starts no request.
                    return
                }
                2
            }
        }
        // Set before the launch, on the click's thread, so the screen shows busy even before the
        // coroutine runs.
        viewModel.loadingState.value = true
        viewModel.viewModelScope.launch { viewModel.loginContinuation(mode) }
    }
}
