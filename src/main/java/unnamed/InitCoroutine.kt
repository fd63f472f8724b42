/*
 * Awaits the Firebase token without blocking, then hands the string to ActionHandler. If the token
 * fails, the block ends with a warning and makes no call.
 */
package unnamed

import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.Continuation
import ru.cynorio.app.ui.main.MainActivity

/**
 * MainActivity's start-up work (kind 1, the only kind built): the current FCM token goes to
 * ActionHandler's kind 5, which sends it to the server for the signed-in user, so pushes reach
 * this device even when the token has not changed since the last sign-in. The main screen is
 * built as new InitCoroutine(activity, null, 1); the completion is always null and unused.
 */
class InitCoroutine(
    private val activity: MainActivity,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // await suspends until the token task finishes and rethrows its failure, which the catch
        // below turns into an early return.
        val token = try {
            FirebaseMessaging.getInstance().token.await()
        } catch (e: Exception) {
            // Without Firebase (no configuration, no Play services) there is no token to send.
            Log.w("MainActivity", "FCM token unavailable", e)
            return
        }
        // Reached only once a token has arrived, and the call is made with that token string.
        ActionHandler(activity, 5.toByte()).invoke(token)
    }
}
