// Stands in for a drawing library's internal job that DownloadPhotoCoroutine's drawCard runs; the
// library it came from is not known, and nothing in the app calls drawCard, so running it is
// not supported here.
package unnamed

import android.graphics.Bitmap

internal class DrawJob(
    val target: Any?,
    val mode: Int,
    val flags: Int,
    val owner: Any?,
    val layout: DrawLayout,
    val style: DrawStyle,
    val hasBitmap: Boolean,
) {
    suspend fun run(target: Any?): Unit = throw UnsupportedOperationException("drawing is not part of this build")
}
