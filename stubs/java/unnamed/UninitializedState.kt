// Stands in for DataStore's state before the first read (DataStore internals), which ResumableTask's store kind matches on.
package unnamed

internal object UninitializedState
