/*
 * Wraps a suspend block. runSnapshot expects a PreferencesSnapshot back and sets its flag before
 * returning it.
 */
package unnamed

class TaskFlagWrapper(
    private val block: suspend (Any?) -> Any?,
) {
    suspend fun runSnapshot(snapshot: PreferencesSnapshot): PreferencesSnapshot {
        val result = block(snapshot) as PreferencesSnapshot
        result.flag.set(true)
        return result
    }

    suspend fun process(value: Any?) = block(value)
}
