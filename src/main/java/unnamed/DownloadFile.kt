/*
 * Downloads a URL into a file while showing progress in a TextView. download makes a blocking
 * OkHttp call in the caller's coroutine context and rejects non-success or HTML responses. It then
 * streams the body into a sibling ".part" file and moves that file onto the target. Progress text
 * is always set on the main dispatcher, and any failure deletes the partial file before
 * rethrowing.
 */
package unnamed

import android.widget.TextView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class DownloadFile(
    private val url: String,
    private val targetFile: File,
    private val view: TextView,
    private val text: String
) {
    suspend fun download() {
        val client = OkHttpClient()
        val request = Request.Builder().url(url).build()

        // execute() blocks the current thread until the response headers arrive, and use closes
        // the response on every exit path.
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            val contentType = response.header("Content-Type")?.lowercase().orEmpty()
            // A 200 response with an HTML content type is treated as a missing file rather than
            // saved as data.
            if ("text/html" in contentType) throw IOException("Файл не найден")
            val body = response.body ?: throw IOException("Пустой ответ")
            // contentLength is -1 when the server sends no length, which selects the percent-free
            // branch below.
            val totalBytes = body.contentLength()

            // Write into a temporary ".part" file first, then move it into place
            val partFile = File(targetFile.parentFile, targetFile.name + ".part")
            var lastReported = -1

            try {
                body.byteStream().use { input ->
                    FileOutputStream(partFile).use { output ->
                        val buffer = ByteArray(8 * 1024)
                        var read = 0
                        var downloaded = 0L

                        while (true) {
                            read = input.read(buffer)
                            if (read == -1) break
                            output.write(buffer, 0, read)
                            downloaded += read

                            if (totalBytes > 0) {
                                // For example, 4096 of 10000 bytes gives 40; multiplying before
                                // dividing keeps whole-number precision.
                                val percent = (downloaded * 100 / totalBytes).toInt()
                                // Only update the view when the percentage changes
                                if (percent != lastReported) {
                                    lastReported = percent
                                    withContext(Dispatchers.Main) { view.text = "$text $percent%" }
                                }
                            } else {
                                // Without a known length this update runs for every chunk read.
                                withContext(Dispatchers.Main) { view.text = text }
                            }
                        }
                    }
                }

                if (partFile.length() == 0L) throw IOException("Пустой файл")
                if (targetFile.exists()) targetFile.delete()
                // When renameTo fails, the code falls back to copying the file and then deleting
                // the part file.
                if (!partFile.renameTo(targetFile)) {
                    partFile.copyTo(targetFile)
                    partFile.delete()
                }
            } catch (e: Exception) {
                partFile.delete()
                throw e
            }
        }
    }
}
