/*
 * SealedNode whose handleException returns false for every exception.
 */
package unnamed;

public final class NonCancellableNode extends SealedNode {
    @Override // unnamed.JobCore
    public final boolean handleException(Throwable exc) {
        return false;
    }
}
