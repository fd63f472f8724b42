// Stands in for DataStore's state after a failed read (DataStore internals), which ResumableTask's store kind matches on.
package unnamed

internal class ReadFailedState
