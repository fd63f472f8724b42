/*
 * Stand-in for the task that NotificationParams's runAndAwait submits to its executor: the wrapped
 * block, the job that reports its result, the transaction context and the caller's context
 * (kotlinx-coroutines/Room internals). Used by NotificationParams.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class TransactionTask implements Runnable {
    private final BlockWrapper block;

    private final JobCore job;

    private final TxContext transaction;

    private final CoroutineContext callerContext;

    public TransactionTask(BlockWrapper block, JobCore job, TxContext transaction, CoroutineContext callerContext) {
        this.block = block;
        this.job = job;
        this.transaction = transaction;
        this.callerContext = callerContext;
    }

    // Running a block inside a transaction is the library's own machinery, which is not here.
    @Override
    public void run() {
        throw new UnsupportedOperationException("kotlinx-coroutines transaction internals are not available here");
    }
}
