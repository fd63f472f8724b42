/*
 * Continuation for RatingsRepository.loadFriends. On resume it stores the result, sets the high
 * bit of suspendMarker, and calls loadFriends again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadFriendsContinuation extends ContinuationImpl {
    public boolean firstCall;
    public String stateKey;
    public int suspendMarker;
    public final RatingsRepository owner;
    public Object result;

    public LoadFriendsContinuation(RatingsRepository repository, Continuation isContinuation) {
        super(isContinuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.suspendMarker |= 0x80000000;
        return this.owner.loadFriends(null, false, this);
    }
}
