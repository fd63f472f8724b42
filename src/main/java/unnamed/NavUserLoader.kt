/*
 * Reads the current session once from the activity's prefs and then, by kind, either fills the
 * drawer header with the user's name and id or opens that user's card screen.
 */
package unnamed

import android.widget.TextView
import android.widget.Toast
import com.google.android.material.navigation.NavigationView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import ru.cynorio.app.R
import ru.cynorio.app.ui.main.MainActivity

class NavUserLoader(
    private val kind: Byte,
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {

    // The main screen and its drawer build it as (activity, null, kind); the completion is always
    // null and unused.
    constructor(activity: MainActivity, completion: Continuation<*>?, kind: Byte) : this(kind, activity)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val session = activity.run {
            prefs.sessionFlow.first()
        }
        when (kind) {
            0.toByte() -> activity.run {
                val navView = binding.navigationView as NavigationView
                val header = navView.getHeaderView(0)
                // The header view at index 0 must contain both text views, because the !! makes a
                // missing one throw; a blank name shows a placeholder instead.
                header.findViewById<TextView>(R.id.nameTv)!!.text =
                    session.name.ifBlank { "Пользователь" }
                header.findViewById<TextView>(R.id.uidTv)!!.text = session.userId
            }
            else -> {
                // Without a user id only a toast is shown; otherwise the card opens with type
                // "privat", so the myTip extra is set.
                if (session.userId.isBlank()) {
                    Toast.makeText(activity, "Сессия не найдена", Toast.LENGTH_SHORT).show()
                } else {
                    activity.startActivity(
                        EncodingHelper.createUserCardIntent(activity, session.userId, "privat"),
                    )
                }
            }
        }
    }
}
