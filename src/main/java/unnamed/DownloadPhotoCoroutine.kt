/*
 * Builds and runs a card drawing job, and downloads a photo to a file while a progress view shows,
 * then opens it or reports the error in a toast, restoring the label and tabs either way.
 */
package unnamed

import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import android.widget.Toast
import kotlinx.coroutines.withContext
import ru.cynorio.app.ui.profile.UserCardActivity
import java.io.File

/**
 * The job gets only whether a bitmap exists, not the bitmap itself.
 */
internal suspend fun drawCard(
  target: DrawTarget,
  config: DrawConfig,
  layout: DrawLayout,
  style: DrawStyle,
  bitmap: Bitmap?,
) = DrawJob(target, config.mode, 0, target, layout, style, bitmap != null).run(target)

internal suspend fun UserCardActivity.downloadPhoto(
  imageKey: String,
  file: File,
  target: TextView,
  text: String,
) {
  binding.progressView.visibility = View.VISIBLE
  try {
    // The download runs on the IO dispatcher, and openFile is reached only after it returns
    // without throwing.
    withContext(DispatcherProvider.IO) {
      DownloadFile(imageKey, file, target, text).download()
    }
    binding.progressView.visibility = View.GONE
    openFile(file)
  } catch (e: Exception) {
    binding.progressView.visibility = View.GONE
    Toast.makeText(this, "Не удалось скачать: ${e.message}", Toast.LENGTH_LONG).show()
  } finally {
    // Runs after both success and failure.
    target.text = text
    setTabsEnabled(true, target)
    loaded = false
  }
}
