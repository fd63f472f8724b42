// Stands in for DataStore's state holding read data (DataStore internals), which ResumableTask's store kind matches on.
package unnamed

internal class NadchWrapper
