package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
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

suspend fun loadReviews(useCase: LoadReviewsUseCase, userId: String?) {
    // A null userId falls back to the stored session, so the filter always has an id before page 0
    // loads.
    val id = userId ?: awaitSession(useCase.settings.prefs).userId
    useCase.filterUserId = id
    useCase.applyFilter(0)
}

suspend fun downloadAndOpenFile(
    activity: FilesActivity,
    url: String,
    dto: AccountFileDto,
) {
    Toast.makeText(activity, "Скачивание…", Toast.LENGTH_SHORT).show()
    // The download runs on the IO dispatcher; a null result means it failed, and the toasts and
    // the activity start stay on the caller's context.
    val file = withContext(Dispatchers.IO) { downloadFile(activity, url, dto) }
    if (file == null) {
        Toast.makeText(activity, "Не удалось скачать", Toast.LENGTH_SHORT).show()
        return
    }
    // The authority must match a FileProvider declared as packageName + ".fileprovider", and the
    // file must lie under its configured paths, or getUriForFile throws IllegalArgumentException.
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
        // Without this grant the receiving app cannot read the content URI.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    // If no installed app handles this type, a toast is shown instead of letting the exception
    // escape.
    try { activity.startActivity(intent) }
    catch (_: ActivityNotFoundException) {
        Toast.makeText(activity, "Нет приложения для открытия файла", Toast.LENGTH_SHORT).show()
    }
}

suspend fun uploadFailAkkAttachment(
    viewModel: CompanyViewModel,
    uri: android.net.Uri,
    name: String,
) {
    // The loading flag is set before the upload and cleared below after either result.
    viewModel.loading.value = true
    viewModel.progress.value = 0
    when (
        val result = viewModel.uploadRepository.uploadFile(
            uri = uri,
            action = "SendFailAkk",
            extraFields = mapOf(
                "id" to viewModel.accountId,
                "iduser" to viewModel.userId,
                "naimen" to name,
            ),
            2000000L,
            videoMode = false,
        )
    ) {
        is Success -> {
            viewModel.message.value = "Файл загружен"
            viewModel.load()
        }
        is Failure -> viewModel.message.value = result.error
    }
    viewModel.loading.value = false
}

suspend fun loadSessionInto(viewModel: RequestViewModel, userId: String?) {
    val id = userId ?: awaitSession(viewModel.repository.prefs).userId
    viewModel.userId = id
    viewModel.submit(0)
}

suspend fun uploadKompanyPhoto(
    activity: KabKompanyActivity,
    uri: Uri,
    host: KabKompanyActivity,
) {
    val result = activity.uploadRepo
        .uploadFile(uri, "SendFotoKomp", mapOf("id" to activity.kompanyId), 400000L)
    // runOnUiThread runs at once on the main thread and posts otherwise, so the toast is always
    // shown from the main thread.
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

suspend fun addKompanyLink(viewModel: SearchViewModel, kompanyId: String, naimen: String) {
    when (val result = viewModel.repository.editKompanyLink(kompanyId, naimen = naimen, idkompref = null)) {
        is Success -> {
            viewModel.message.value = "Ссылка добавлена"
            viewModel.submitQuery(kompanyId)
        }
        is Failure -> viewModel.message.value = result.error
    }
}

suspend fun updateOwnProfile(viewModel: CardsViewModel, profile: ProfileDto, text: String) {
    viewModel.loading.value = true
    when (val result = viewModel.repository.saveOsebe(profile.id, "osebe", text)) {
        is Success -> {
            viewModel.save.value = "О себе обновлено"
            viewModel.loadData()
        }
        is Failure -> viewModel.data.value = result.error
    }
    viewModel.loading.value = false
}

suspend fun login(viewModel: StartViewModel, login: String, password: String) {
    val stateFlow = viewModel.state
    // copy keeps the other state fields and clears any earlier error while loading.
    stateFlow.value = stateFlow.value.copy(loading = true, error = null)
    when (val result = viewModel.repository.login(login, password)) {
        is Success -> {
            stateFlow.value = stateFlow.value.copy(loading = false, error = null)
            // The messaging token is requested only after a successful login; onTokenTask runs
            // later, after login has returned.
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener { task -> viewModel.onTokenTask(task) }
        }
        is Failure -> {
            stateFlow.value = stateFlow.value.copy(loading = false, error = result.error)
            Log.d("LoginVM", "res: $result")
        }
    }
}

suspend fun loadFeed(feed: FeedViewModel, userId: String?) {
    val id = userId ?: awaitSession(feed.repository.prefs).userId
    feed.userId = id
    feed.load(0)
}

suspend fun submitReview(activity: OtzivyActivity, userId: String, kompanyId: String) {
    val session = awaitSession(activity.prefs.prefs)
    // A blank userId, not only an empty one, falls back to the session; if both are blank the
    // screen closes.
    val resolvedUserId = if (userId.isBlank()) session.userId else userId
    if (resolvedUserId.isBlank()) {
        android.widget.Toast
            .makeText(activity, "Пользователь не указан", android.widget.Toast.LENGTH_SHORT)
            .show()
        activity.finish()
        return
    }
    val viewModel = activity.getViewModel()
    // A blank kompanyId selects mode "addOtziv"; otherwise the company id itself is passed on as
    // the category.
    val mode = if (kompanyId.isBlank()) "addOtziv" else kompanyId
    // This launches in viewModelScope, so submitReview returns before the filters are applied.
    viewModel.viewModelScope.launch { applyFilters(viewModel, resolvedUserId, mode) }
}

suspend fun postReply(useCase: LoadReportUseCase, review: OtzivDto, message: String) {
    when (val result = useCase.repository.postReply(review.id, review.idAkkaunt, message)) {
        is Success -> {
            useCase.mutableMessage.value = "Ответ отправлен"
            useCase.applyFilter(0)
        }
        is Failure -> useCase.mutableMessage.value = result.error
    }
}

suspend fun applyFilters(useCase: LoadReportUseCase, userId: String, category: String) {
    useCase.query = userId
    useCase.search = category
    val currentId = awaitSession(useCase.settings.prefs).userId
    // "own" compares against the stored session user, giving category "moi" for self and "filtry"
    // otherwise, and mutableChanged mirrors it.
    val own = currentId == userId
    useCase.mutableChanged.value = own
    useCase.category = if (own) "moi" else "filtry"
    useCase.applyFilter(0)
}

suspend fun uploadVerificationVideo(
    viewModel: ImageUploadViewModel,
    uri: Uri,
    stage: String,
) {
    viewModel.mutableLoading.value = true
    when (
        val result = viewModel.repository.uploadFile(
            uri = uri,
            action = "SendFailVeryficat",
            extraFields = mapOf(
                "id" to viewModel.lastPath,
                "iduser" to viewModel.photoUrl,
                "shagverif" to stage,
            ),
            2000000L,
            videoMode = stage != "video",
        )
    ) {
        is Success -> {
            viewModel.mutableError.value = "Загружено"
            // loadUserInfo is launched separately, so the loading flag below clears without
            // waiting for it.
            viewModel.viewModelScope.launch { loadUserInfo(viewModel) }
        }
        is Failure -> viewModel.mutableError.value = result.error
    }
    viewModel.mutableLoading.value = false
}
