/*
 * Frame for resuming UserRepository.updateSubscription: the incoming object goes to source, result
 * gains bit 31, and then updateSubscription(null, null, this) runs again.
 */
package app.auth3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    /**
     * repository is never set by this class.
     */
    public UserRepository repository;
    public final UserRepository owner;
    public int result;
    public Object source;

    public FlowContinuation(UserRepository userRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.source = obj;
        // flags the call as resumed
        this.result |= Integer.MIN_VALUE;
        return this.owner.updateSubscription(null, null, this);
    }
}
