/*
 * Resumes SettingsFlowMapper.emit by calling it again with this continuation. label and result
 * carry the state between the suspension and the resumed call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SettingsFlowMapper outer;

    public SettingsEmitContinuation(final SettingsFlowMapper outer, final Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    // Flags the continuation as resumed before re-entering the suspended call.
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The value argument is null because the resumed call works from this continuation's
        // fields.
        return this.outer.emit(null, this);
    }
}
