/*
 * Screen actions run here as coroutine bodies, and UiActionCoroutine picks one top-level suspend
 * function by its kind byte and casts its stored target and arguments to that function's parameter
 * types. Several functions call a repository that returns Success or Failure, write a message or
 * error to an observable field on the view model, and reload data on success. The list loaders
 * fill a missing user id from the first value of the stored settings before loading page 0.
 * submitReview hands its work to applyFilters by launching it in the review view model's scope.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.cynorio.app.R
import ru.cynorio.app.data.dto.AccountFileDto
import ru.cynorio.app.data.dto.OtzivDto
import ru.cynorio.app.data.dto.ProfileDto
import ru.cynorio.app.ui.otziv.OtzivyActivity
import ru.cynorio.app.ui.profile.FilesActivity
import ru.cynorio.app.ui.profile.KabKompanyActivity

suspend fun loadBlockedList(viewModel: BlockedViewModel, userId: String?) {
    // A null userId falls back to the session user read from the settings' prefs; the chosen id
    // becomes the filter before page 0 loads.
    val id = userId ?: firstValue(viewModel.settings.prefs).userId
    viewModel.filterUserId = id
    viewModel.load(0)
}

/** The files screen's download, done by DownloadFileCoroutine's body; null when it failed. */
private fun downloadFile(activity: FilesActivity, url: String, dto: AccountFileDto): File? =
    DownloadFileCoroutine(activity, url, dto, null).invokeSuspend(Unit) as File?

suspend fun downloadAndOpenFile(
    activity: FilesActivity,
    url: String,
    dto: AccountFileDto,
) {
    Toast.makeText(activity, "Скачивание…", Toast.LENGTH_SHORT).show()
    // The download runs on the IO dispatcher so network and disk work stay off the caller's
    // thread; a null result means it failed and ends the action after a toast.
    val file = withContext(Dispatchers.IO) { downloadFile(activity, url, dto) }
    if (file == null) {
        Toast.makeText(activity, "Не удалось скачать", Toast.LENGTH_SHORT).show()
        return
    }
    // The file is exposed as a content URI under the authority packageName + ".fileprovider", so
    // other apps get it without a raw file path.
    val uri = FileProvider.getUriForFile(
        activity,
        activity.packageName + ".fileprovider",
        file,
    )
    val mime = when (file.extension.lowercase()) {
        "jpg", "jpeg", "png", "gif", "webp" -> "image/*"
        "pdf" -> "application/pdf"
        "doc", "docx" -> "application/msword"
        "mp4", "mov", "avi", "mkv" -> "video/*"
        else -> "*/*"
    }
    val intent = Intent(Intent.ACTION_VIEW).apply {
        setDataAndType(uri, mime)
        // The read grant lets the receiving app open the content URI; without it, that app is
        // refused access to the file.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    // When no installed app handles this type, the exception is caught and a toast is shown
    // instead of the screen crashing.
    try { activity.startActivity(intent) }
    catch (_: ActivityNotFoundException) {
        Toast.makeText(activity, "Нет приложения для открытия файла", Toast.LENGTH_SHORT).show()
    }
}

suspend fun uploadFailAkkAttachment(
    viewModel: FilesViewModel,
    uri: android.net.Uri,
    name: String,
) {
    // The loading flag is raised before the upload and cleared after either result, and the
    // message is reset to 0 so no earlier message stays shown.
    viewModel.mutableLoading.value = true
    viewModel.mutableMessage.value = 0
    when (
        val result = viewModel.uploadRepository.uploadFile(
            uri = uri,
            target = "SendFailAkk",
            fields = mapOf(
                "id" to viewModel.akkId,
                "iduser" to viewModel.userId,
                "naimen" to name,
            ),
            2000000L,
            compress = false,
        )
    ) {
        is Success -> {
            // On success the list is reloaded, so the new attachment appears.
            viewModel.mutableEvent.value = "Файл загружен"
            viewModel.load()
        }
        is Failure -> viewModel.mutableEvent.value = result.error
    }
    viewModel.mutableLoading.value = false
}

suspend fun loadFriendList(viewModel: FriendsViewModel, userId: String?) {
    val id = userId ?: firstValue(viewModel.settings.prefs).userId
    viewModel.userId = id
    viewModel.submit(0)
}

suspend fun uploadKompanyPhoto(
    activity: KabKompanyActivity,
    uri: Uri,
    host: KabKompanyActivity,
) {
    // The photo is uploaded for the activity's company id, and the result is held until it can be
    // shown on the UI thread.
    val result = activity.uploadRepo
        .uploadFile(uri, "SendFotoKomp", mapOf("id" to activity.kompanyId), 400000L)
    // The toasts are posted through the host's UI thread; any result that is neither Success nor
    // Failure shows nothing.
    host.runOnUiThread {
        when (result) {
            is Success ->
                Toast.makeText(activity, R.string.toast_photo_loaded, Toast.LENGTH_SHORT).show()
            is Failure ->
                Toast.makeText(activity, result.error, Toast.LENGTH_LONG).show()
            else -> Unit
        }
    }
}

suspend fun addKompanyLink(viewModel: KabKompanyViewModel, kompanyId: String, naimen: String) {
    // The entered name is sent as the url with no dbId; on success the company's links are
    // reloaded so the new one appears.
    when (val result = viewModel.repository.editKompanyLink(kompanyId, url = naimen, dbId = null)) {
        is Success<*> -> {
            viewModel.message.value = "Ссылка добавлена"
            viewModel.loadLinks(kompanyId)
        }
        is Failure -> viewModel.message.value = result.error
    }
}

suspend fun updateOwnProfile(viewModel: KabinetViewModel, profile: ProfileDto, text: String) {
    viewModel.loadingMut.value = true
    // The about-me text is saved under the field name "osebe" for the profile's id; success sets
    // the save notice and reloads the cabinet data.
    when (val result = viewModel.repository.saveOsebe(profile.id, "osebe", text)) {
        is Success -> {
            viewModel.saveStateMut.value = "О себе обновлено"
            viewModel.loadData()
        }
        is Failure -> viewModel.messageMut.value = result.error
    }
    viewModel.loadingMut.value = false
}

suspend fun login(viewModel: LoginViewModel, login: String, password: String) {
    val stateFlow = viewModel.state
    // The !! requires the state to already hold a value; a fresh attempt clears any earlier error
    // and shows loading.
    stateFlow.value = stateFlow.value!!.copy(isLoading = true, errorMessage = null)
    when (val result = viewModel.repository.login(login, password)) {
        is Success -> {
            // Signed in: the screen's observer opens the main screen on isAuthenticated.
            stateFlow.value = stateFlow.value!!.copy(isLoading = false, isAuthenticated = true, errorMessage = null)
            // The messaging token is requested only after a successful login, and onTokenTask
            // sends it when Firebase completes the task.
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener { task -> viewModel.onTokenTask(task) }
        }
        is Failure -> {
            // On failure loading stops and the repository's error is shown, while isAuthenticated
            // is left as it was.
            stateFlow.value = stateFlow.value!!.copy(isLoading = false, errorMessage = result.error)
            Log.d("LoginVM", "res: $result")
        }
    }
}

suspend fun loadMyLists(viewModel: MyListsViewModel, userId: String?) {
    val id = userId ?: firstValue(viewModel.settings.prefs).userId
    viewModel.userId = id
    viewModel.load(0)
}

suspend fun submitReview(activity: OtzivyActivity, userId: String, kompanyId: String) {
    val session = firstValue(activity.prefs.prefs)
    // A blank userId falls back to the session user; if that is blank too, the screen shows a
    // toast and closes.
    val resolvedUserId = if (userId.isBlank()) session.userId else userId
    if (resolvedUserId.isBlank()) {
        android.widget.Toast
            .makeText(activity, "Пользователь не указан", android.widget.Toast.LENGTH_SHORT)
            .show()
        activity.finish()
        return
    }
    val viewModel = activity.getViewModel()
    // A blank kompanyId selects the mode "addOtziv"; otherwise the company id itself is passed on
    // as typeAkk.
    val mode = if (kompanyId.isBlank()) "addOtziv" else kompanyId
    // applyFilters runs in the view model's scope, so it is not tied to this coroutine.
    viewModel.viewModelScope.launch { applyFilters(viewModel, resolvedUserId, mode) }
}

suspend fun postReply(viewModel: ReviewsViewModel, review: OtzivDto, message: String) {
    // The reply is posted with the review's id and its account id; on success page 0 of the
    // current filter is reloaded.
    when (val result = viewModel.repository.postReply(review.id, review.idAkkaunt, message)) {
        is Success -> {
            viewModel.event.value = "Ответ отправлен"
            viewModel.applyFilter(0)
        }
        is Failure -> viewModel.event.value = result.error
    }
}

suspend fun applyFilters(viewModel: ReviewsViewModel, userId: String, typeAkk: String) {
    viewModel.userId = userId
    viewModel.typeAkk = typeAkk
    val currentId = firstValue(viewModel.settings.prefs).userId
    // "own" compares against the stored session user, giving category "moi" for self and "filtry"
    // otherwise, and changed mirrors it.
    val own = currentId == userId
    viewModel.changed.value = own
    viewModel.group = if (own) "moi" else "filtry"
    // The list reloads from page 0 under the new user, type and group.
    viewModel.applyFilter(0)
}

/**
 * Sends the messaging token once Firebase hands it over after login; a failed task sends nothing.
 * The send is ResumableTask kind 2.
 */
fun LoginViewModel.onTokenTask(task: Task<String>) {
    if (task.isSuccessful) viewModelScope.launch { ResumableTask(2, this@onTokenTask, task.result).run() }
}

/**
 * The coroutine blocks the screens launch as new UiActionCoroutine(target, argument, null, kind)
 * or new UiActionCoroutine(target, first, second, null, kind). The kind is the position of the
 * body in this file's order, the order the screens' kinds 0, 2, 4, 9 and 10 show; kinds 1 and 13
 * are loadItems and uploadVerificationVideo, which live beside their view models. The completion
 * is always null and unused.
 */
class UiActionCoroutine(
    private val target: Any,
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The single-argument form stores null as the second argument.
     */
    constructor(target: Any, argument: Any?, completion: Continuation<*>?, kind: Byte) :
        this(target, argument, null, completion, kind)

    /**
     * Each branch casts target and arguments to its function's types, so a mismatched kind throws
     * ClassCastException. For example, kind 8 with a LoginViewModel and two strings runs login.
     * Any kind outside 0 to 12 falls to uploadVerificationVideo.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> loadBlockedList(target as BlockedViewModel, first as String?)
            1 -> loadItems(target as GenericCardViewModel, first as String, second as RequestAction)
            2 -> downloadAndOpenFile(target as FilesActivity, first as String, second as AccountFileDto)
            3 -> uploadFailAkkAttachment(target as FilesViewModel, first as Uri, second as String)
            4 -> loadFriendList(target as FriendsViewModel, first as String?)
            5 -> uploadKompanyPhoto(target as KabKompanyActivity, first as Uri, second as KabKompanyActivity)
            6 -> addKompanyLink(target as KabKompanyViewModel, first as String, second as String)
            7 -> updateOwnProfile(target as KabinetViewModel, first as ProfileDto, second as String)
            8 -> login(target as LoginViewModel, first as String, second as String)
            9 -> loadMyLists(target as MyListsViewModel, first as String?)
            10 -> submitReview(target as OtzivyActivity, first as String, second as String)
            11 -> postReply(target as ReviewsViewModel, first as OtzivDto, second as String)
            12 -> applyFilters(target as ReviewsViewModel, first as String, second as String)
            else -> uploadVerificationVideo(target as VerificationViewModel, first as Uri, second as String)
        }
    }
}
