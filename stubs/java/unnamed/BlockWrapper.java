/*
 * Stand-in for the wrapper around the suspend block that NotificationParams's runAndAwait submits
 * (kotlinx-coroutines internals), built on the block and a completion. Used by NotificationParams,
 * which only creates it.
 */
package unnamed;

public final class BlockWrapper {
    private final SuspendBlock block;

    private final Object completion;

    public BlockWrapper(SuspendBlock block, Object completion) {
        this.block = block;
        this.completion = completion;
    }
}
