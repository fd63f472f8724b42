// Stands in for a drawing library's internal type that DownloadPhotoCoroutine's drawCard takes;
// the library it came from is not known, and nothing in the app calls drawCard.
package unnamed

internal interface DrawLayout
