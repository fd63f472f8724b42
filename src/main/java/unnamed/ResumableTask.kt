/*
 * Runs one of several unrelated coroutine bodies, chosen by kind: a company search, an avatar
 * upload, three push-token senders, a message-consumer loop and store-event handling. Each body
 * casts target, and for most kinds payload, to the type it needs, so the constructor's kind must
 * match the objects passed, or the cast throws. Results go into the target's state fields (busy,
 * message, loading and similar) instead of being returned, and invoke discards run's value.
 */
package unnamed

import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.cynorio.app.data.dto.KompanyDto
import ru.cynorio.app.push.PushService
import ru.cynorio.app.ui.main.MainActivity

/** Merged coroutine bodies: search, avatar upload, push-token senders, message consumer loop and store message handling; the kind selects which one runs. */
class ResumableTask(
    private val kind: Byte,
    private val target: Any?,
    private val payload: Any? = null
) : suspend (CoroutineScope) -> Unit {

    // The push service and the main screen build it as (target, payload, null, kind); the
    // completion is always null and unused.
    constructor(target: Any?, payload: Any?, completion: Continuation<*>?, kind: Byte) : this(kind, target, payload)

    /**
     * The scope argument is unused; bodies that start more work launch it on the target's own
     * scope.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }
    /**
     * Kinds 1 to 4 cast payload to a non-null Uri or String, so a null payload throws here; every
     * kind outside 0 to 5 falls through to runFlow.
     */
    suspend fun run(): Any? = when (kind.toInt()) {
        0 -> runSearch(target as KabKompanyViewModel)
        1 -> runAvatar(target as KabinetViewModel, uri = payload as Uri)
        2 -> runSendToken(target as LoginViewModel, token = payload as String)
        3 -> runMainToken(target as MainActivity, token = payload as String)
        4 -> runPushToken(target as PushService, token = payload as String)
        5 -> runSenders(target as SimpleActor)
        else -> runFlow(target as DataStoreActor, event = payload)
    }

    /**
     * busy is cleared on each normal return path, but an exception from the repository leaves it
     * true.
     */
    private suspend fun runSearch(vm: KabKompanyViewModel) {
        vm.busy.value = true
        val codeResult = vm.repository.loadKompanyCode()
        // A result that is neither Success nor Failure ends the search with no message, only
        // clearing busy.
        if (codeResult !is Success<*>) {
            if (codeResult is Failure) vm.message.value = codeResult.error
            vm.busy.value = false
            return
        }
        val kompanyCode = codeResult.value as String
        vm.kompanyCode.value = kompanyCode
        // A blank code skips the company lookup, but the follow-up task and the search still run.
        if (!kompanyCode.isBlank()) {
            when (val kompanyResult = vm.repository.loadKompany(kompanyCode)) {
                is Success<*> -> vm.kompany.value = kompanyResult.value as KompanyDto
                is Failure -> vm.message.value = kompanyResult.error
            }
        }
        // The follow-up runs as its own coroutine on the view model's scope, so it may still be
        // running after busy is set false below; loadLinks, by contrast, completes before busy is
        // cleared.
        vm.viewModelScope.launch(block = SearchFollowUpTask(vm, kompanyCode, null, 1))
        vm.loadLinks(kompanyCode)
        vm.busy.value = false
    }

    private suspend fun runAvatar(vm: KabinetViewModel, uri: Uri) {
        vm.loadingMut.value = true
        // Waits for the first session value and sends its userId under "id", with a 400_000-byte
        // cap passed to uploadFile.
        val session = vm.dispatcherHolder.sessionFlow.first()
        when (val result = vm.uploadRepository.uploadFile(uri, "SendFotoDruga", mapOf("id" to session.userId), maxSizeBytes = 400_000)) {
            is Success -> {
                // On success the view model's data is reloaded so the new avatar is picked up.
                vm.saveStateMut.value = "Аватар обновлён"; vm.loadData()
            }
            is Failure -> vm.messageMut.value = result.error
        }
        vm.loadingMut.value = false
    }

    /**
     * Unlike the two senders below, this one posts even when the session's userId is blank.
     */
    private suspend fun runSendToken(vm: LoginViewModel, token: String) {
        val session = vm.dispatcherHolder.sessionFlow.first()
        try {
            vm.apiService.postJson(
                "PushService", params = mapOf(
                    "user_id" to session.userId, "deviceToken" to token,
                    "deviceID" to Settings.Secure.getString(
                        vm.context.contentResolver, Settings.Secure.ANDROID_ID
                    ), "platform" to "Android"
                )
            )
            Log.d("LoginVM", "FCM token sent")
        } catch (e: Exception) {
            Log.e("LoginVM", "send token failed", e)
        }
    }

    /**
     * A blank stored user id skips the post entirely, so no token is sent before a session exists.
     */
    private suspend fun runMainToken(activity: MainActivity, token: String) {
        val id = activity.prefs.sessionFlow.first().userId
        if (id.isBlank()) return
        try {
            activity.api.postJson(
                "PushService", params = mapOf(
                    "user_id" to id, "deviceToken" to token,
                    "deviceID" to Settings.Secure.getString(
                        activity.contentResolver, Settings.Secure.ANDROID_ID
                    ), "platform" to "Android"
                )
            )
        } catch (e: Exception) {
            // send failures are ignored here
        }
    }

    private suspend fun runPushToken(service: PushService, token: String) {
        val id = service.prefs.sessionFlow.first().userId
        if (id.isBlank()) return
        try {
            service.api.postJson(
                "PushService", params = mapOf(
                    "user_id" to id, "deviceToken" to token,
                    "deviceID" to Settings.Secure.getString(
                        service.contentResolver, Settings.Secure.ANDROID_ID
                    ), "platform" to "Android"
                )
            )
            Log.d("PushService", "token sent to server")
        } catch (e: Exception) {
            Log.e("PushService", "token send failed", e)
        }
    }

    private suspend fun runSenders(scope: SimpleActor) {
        // The caller must raise counter above zero before starting this loop, or check throws
        // IllegalStateException. Each pass checks for cancellation, receives one message and
        // decrements; with counter at 3, three messages are consumed and the loop stops when the
        // decrement reaches 0.
        check(scope.counter.get() > 0)
        // consume queued messages until the pending counter drops to zero
        do {
            scope.coroutineScope.ensureActive()
            scope.consumer(scope.channel.receive())
        } while (scope.counter.decrementAndGet() != 0)
    }

    /**
     * Events that are neither ReadEvent nor UpdateEvent are ignored. A failed read is retried only
     * when the event's lastState is the very same failure instance, so an event carrying an older
     * state does not start another read; the final state throws.
     */
    private suspend fun runFlow(store: DataStoreActor, event: Any?) {
        if (event is ReadEvent) {
            when (val state = store.state.value) {
                is NadchWrapper -> {}
                is ReadFailedState -> if (state === event.lastState) store.readAndInit()
                UninitializedState -> store.readAndInit()
                is FualiWrapper -> error("Can't read in final state.")
                else -> {}
            }
        } else if (event is UpdateEvent) {
            store.handle(event)
        }
    }
}
