// Stands in for DataStore's final state, after its scope ended (DataStore internals), which ResumableTask's store kind matches on.
package unnamed

internal class FualiWrapper
