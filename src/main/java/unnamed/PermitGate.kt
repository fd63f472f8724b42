/*
 * Runs one blocking bitmap decode under a shared semaphore, so no more decodes run at once than
 * the semaphore has permits. The permit is released whether the decode finishes, throws or is
 * cancelled.
 */
package unnamed

import android.graphics.BitmapFactory
import coil.decode.DecodeResult
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class PermitGate(
    private val decodeStep: BitmapFactoryDecodeStep,
    private val options: BitmapFactory.Options,
    private val semaphore: Semaphore
) {

    suspend fun withPermit(): DecodeResult {
        return semaphore.withPermit {
            // blocking work, cancellable through thread interruption
            runInterruptible { decodeStep.decode(options) }
        }
    }
}
