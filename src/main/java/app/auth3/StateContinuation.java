/*
 * Continuation backing UserRepository.updateTimeZone: invokeSuspend stores the resume object in
 * source, sets the sign bit of result and calls updateTimeZone with two nulls and itself.
 * The repository names this method updateTimeZonePreference.
 */
package app.auth3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.auth.model.ContactsSyncParams;

public final class StateContinuation extends ContinuationImpl {
    /**
     * repository and state are public slots that nothing here writes, so they begin as null.
     */
    public UserRepository repository;
    public final UserRepository owner;
    public int result;
    public Object source;
    public ContactsSyncParams state;

    public StateContinuation(UserRepository userRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.source = obj;
        // flags the call as resumed
        this.result |= Integer.MIN_VALUE;
        return this.owner.updateTimeZonePreference(null, null, this);
    }
}
