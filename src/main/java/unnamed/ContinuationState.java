/*
 * Continuation for a suspending sendKod on RegisterRepository: on resume it records the result,
 * marks the label and re-enters sendKod with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Map;

public final class ContinuationState extends ContinuationImpl {
    public Map map;
    public Object result;
    public int label;
    public final RegisterRepository owner;

    public ContinuationState(RegisterRepository registerRepository, Continuation continuation) {
        super(continuation);
        this.owner = registerRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, which Kotlin's coroutine state machines use to tell a
        // resumption from a fresh call.
        this.label |= 0x80000000;
        // All value arguments are null, so re-entry depends on state held through this
        // continuation object.
        return this.owner.sendKod(null, null, null, null, null, null, null, null, null, this);
    }
}
