// Stands in for a drawing library's internal configuration that DownloadPhotoCoroutine's drawCard
// reads the mode of; the library it came from is not known, and nothing in the app calls drawCard.
package unnamed

internal class DrawConfig(val mode: Int)
