/*
 * Resumes loadBlockedUsers: invokeSuspend stores the resumed result, sets the sign bit of state,
 * and calls loadBlockedUsers again with a null first argument and this object as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link RatingsRepository#loadBlockedUsers}.
 */
public final class SuspendContinuation extends ContinuationImpl {
    public final RatingsRepository delegate;
    public Object result;
    public int state;

    public SuspendContinuation(RatingsRepository repository, Continuation entry) {
        super(entry);
        this.delegate = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.delegate.loadBlockedUsers(null, this);
    }
}
