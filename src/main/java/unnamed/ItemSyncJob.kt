package unnamed

class ItemSyncJob(
    private val sourceItems: List<Any?>,
    private val resultItems: ArrayList<Any?>,
) {
    fun run(input: Any?): Any? {
        // Only the first element is ever looked at, so input is returned only when sourceItems is
        // empty.
        for (sourceItem in sourceItems) {
            if (sourceItem != null) {
                SyncErrors.fail()
                return null
            }
            // a null element ends in a null dereference
            throw NullPointerException()
        }
        return input
    }
}
