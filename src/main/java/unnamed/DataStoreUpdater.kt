/*
 * Applies a migration transform to the shared data value while holding the mutex, and only before
 * initialization completes. The lock makes concurrent calls run one after another, so each
 * transform sees the result of the one before it.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

internal class DataStoreUpdater(
    private val mutex: Mutex,
    private val holder: InitializerHolder,
    private val data: DataRef,
    private val dataStore: DataStoreRegistry,
) {
    suspend fun updateData(transform: MigrationTransform): Any? {
        mutex.lock()

        try {
            check(!holder.initializationComplete) {
                "InitializerApi.updateData should not be called after " +
                    "initialization is complete."
            }

            val curData = data.value

            val newData = transform.run(curData)
            // An equal result skips the store write entirely. The cached value changes only after
            // writeData returns, so a failed write leaves the old value in place.
            if (newData != data.value) {
                dataStore.writeData(newData)
                data.value = newData
            }

            return data.value
        } finally {
            mutex.unlock(null)
        }
    }
}
