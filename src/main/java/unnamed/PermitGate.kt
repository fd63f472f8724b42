package unnamed

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class PermitGate(
    private val ioDispatcher: ResponseBody2,
    private val gateScope: GateOptions,
    private val semaphore: Semaphore
) {

    suspend fun withPermit(): GateResult {
        // The permit is held for the whole blocking read. It is released on return, on an
        // exception or on cancellation.
        return semaphore.withPermit {
            // blocking work, cancellable through thread interruption
            runInterruptible { ioDispatcher.read(gateScope) }
        }
    }
}
