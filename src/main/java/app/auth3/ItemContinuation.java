/*
 * Resume frame for UserRepository.syncFirebaseToken: invokeSuspend stores the resumed object in
 * source, sets bit 31 of result and calls syncFirebaseToken(null, this).
 * The call now goes to the extension SyncFirebaseTokenKt.syncFirebaseToken(owner, null, this).
 */
package app.auth3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemContinuation extends ContinuationImpl {
    /**
     * Only owner is set by the constructor; this class never writes repository.
     */
    public UserRepository repository;
    public final UserRepository owner;
    public int result;
    public Object source;

    public ItemContinuation(UserRepository userRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.source = obj;
        // flags the call as resumed
        this.result |= Integer.MIN_VALUE;
        return SyncFirebaseTokenKt.syncFirebaseToken(this.owner, null, this);
    }
}
