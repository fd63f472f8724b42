/*
 * Two helpers for sending files. uriToFile copies the content behind a Uri into the app cache.
 * FileCompressor shrinks an image file in place by re-encoding it as JPEG.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * Copies what [uri] points at into the app's cache, under the name the provider gives it, so it
 * can be sent as a file. Null when it can't be read.
 */
fun uriToFile(context: Context, uri: Uri): File? {
    // This fallback name is used when the provider reports no display name. The timestamp keeps
    // repeated fallbacks from sharing a file.
    var name = "upload_${System.currentTimeMillis()}"
    context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
        // The isNull check keeps the fallback name when the column exists but holds no value.
        if (it.moveToFirst() && !it.isNull(0)) name = it.getString(0)
    }
    val input = context.contentResolver.openInputStream(uri) ?: return null
    // Taking File(name).name keeps only the last path segment, so "a/b/photo.jpg" is stored as
    // "photo.jpg" directly in the cache directory.
    val file = File(context.cacheDir, File(name).name)
    // Read in full before writing: a photo taken into the cache has the same name, and opening it
    // for writing first would empty the file being read.
    val bytes = input.use { it.readBytes() }
    file.writeBytes(bytes)
    return file
}

object FileCompressor {
    /**
     * Re-encodes an image file as JPEG at falling quality until it fits in [maxSizeBytes]. A file
     * that already fits, or is not an image, is left as it is.
     */
    fun compress(file: File, maxSizeBytes: Long) {
        // A file already within the limit keeps both its bytes and its format.
        if (file.length() <= maxSizeBytes) return
        // decodeFile returns null for data it cannot decode as an image, and such a file is left
        // untouched.
        val bitmap = BitmapFactory.decodeFile(file.path) ?: return
        var quality = 90
        do {
            // Every pass re-encodes the same decoded bitmap, not the previous pass's output, so
            // the quality losses do not stack. The file becomes JPEG whatever its name says.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
            // Qualities tried are 90, 80, …, 20. After the pass at 20, quality drops to 10 and the
            // loop ends, even if the file is still over the limit.
            quality -= 10
        } while (file.length() > maxSizeBytes && quality > 10)
    }
}
