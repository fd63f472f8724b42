/*
 * SearchPlaceholderViewModel declares nothing of its own beyond BaseViewModel.
 */
package unnamed

class SearchPlaceholderViewModel : BaseViewModel()
