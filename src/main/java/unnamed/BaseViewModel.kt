package unnamed

import androidx.lifecycle.ViewModel

/**
 * The parent every app view model names. The view models use nothing of it beyond what
 * ViewModel gives them (viewModelScope, onCleared), so it adds no members.
 */
abstract class BaseViewModel : ViewModel()
