/*
 * Returns its input unchanged when there are no migrations. Otherwise the first element decides: a
 * non-null one calls SyncErrors.fail and yields null, and a null one throws.
 */
package unnamed

class MigrationTransform(
    private val migrations: List<Any?>,
    private val cleanUps: ArrayList<Any?>,
) {
    fun run(input: Any?): Any? {
        // Only the first element is ever looked at, so input is returned only when migrations is
        // empty.
        for (migration in migrations) {
            if (migration != null) {
                SyncErrors.fail()
                return null
            }
            // a null element ends in a null dereference
            throw NullPointerException()
        }
        return input
    }
}
