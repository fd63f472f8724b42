package unnamed

import kotlinx.coroutines.sync.Mutex

internal class DataStoreUpdater(
    private val store: Mutex,
    private val holder: InitializerHolder,
    private val scope: DataRef,
    private val migrations: DataStoreRegistry,
) {
    /**
     * Runs the transform under the lock and writes only when the result differs from the current
     * value.
     */
    suspend fun updateData(transform: ItemSyncJob): Any? {
        this@DataStoreUpdater.store.lock()

        try {
            // The check throws after initialization, but finally still releases the lock.
            check(!holder.initializationComplete) {
                "InitializerApi.updateData should not be called after " +
                    "initialization is complete."
            }

            val curData = this@DataStoreUpdater.scope.value

            val newData = transform.run(curData)
            if (newData != this@DataStoreUpdater.scope.value) {
                // Written before the in-memory value changes, so a failed write leaves the old
                // value in place.
                this@DataStoreUpdater.migrations.writeData(newData)
                this@DataStoreUpdater.scope.value = newData
            }

            return this@DataStoreUpdater.scope.value
        } finally {
            this@DataStoreUpdater.store.unlock(null)
        }
    }
}
