/*
 * Chooses the first screen from stored state: a saved pin_code plus a non-empty session myId leads
 * to pin entry, a myId alone leads to the main screen, and anything else leads to login; the
 * chosen Activity class is written to mutableState.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.flow.first
import ru.cynorio.app.ui.auth.EnterPinActivity
import ru.cynorio.app.ui.auth.LoginActivity
import ru.cynorio.app.ui.main.MainActivity

suspend fun SplashViewModel.startupRoute() {
    val hasPin = dispatcherHolder.prefs.value.getString("pin_code", null) != null
    val session = dispatcherHolder.sessionFlow.first()
    val hasId = session.myId.isNotEmpty()
    Log.d("MainVM", "pinSet=$hasPin, myId='${session.myId}'")
    mutableState.value = when {
        hasPin && hasId -> EnterPinActivity::class.java
        hasId -> MainActivity::class.java
        else -> LoginActivity::class.java
    }
}
