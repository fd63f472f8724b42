// Stands in for the actor's update message (DataStore internals), which ResumableTask's store kind matches on.
package unnamed

internal class UpdateEvent
