// Stands in for DataStore's internal DataStoreImpl as its actor sees it, whose messages
// ResumableTask's other kinds handle: the current state, a first read, and an update.
package unnamed

import kotlinx.coroutines.flow.StateFlow

internal abstract class DataStoreActor {
    abstract val state: StateFlow<Any?>

    abstract suspend fun readAndInit()

    abstract suspend fun handle(update: UpdateEvent)
}
