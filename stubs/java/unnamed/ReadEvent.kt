// Stands in for the actor's read message, carrying the state the reader last saw (DataStore internals), which ResumableTask's store kind matches on.
package unnamed

internal class ReadEvent(val lastState: Any?)
