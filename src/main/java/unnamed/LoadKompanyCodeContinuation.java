/*
 * Holds the suspension state for KompanyRepository.loadKompanyCode: the value it resumes with and
 * its state label. On resume it sets the label's sign bit and re-enters loadKompanyCode, passing
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadKompanyCodeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final KompanyRepository owner;

    public LoadKompanyCodeContinuation(KompanyRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label = label | Integer.MIN_VALUE;
        return owner.loadKompanyCode(this);
    }
}
