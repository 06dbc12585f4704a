/*
 * Resume frame for UserRepository.updateSubscriptions: keeps the resumed object in source, sets
 * bit 31 of result and calls updateSubscriptions(null, this) again.
 */
package app.auth3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignalContinuation extends ContinuationImpl {
    public final UserRepository owner;
    /**
     * A label of 1 becomes -2147483647 after the OR.
     */
    public int result;
    public Object source;

    public SignalContinuation(UserRepository userRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.source = obj;
        // flags the call as resumed
        this.result |= Integer.MIN_VALUE;
        return this.owner.updateSubscriptions(null, this);
    }
}
