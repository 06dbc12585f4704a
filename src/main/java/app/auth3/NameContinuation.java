/*
 * Resume frame for UserRepository.registerDevice. After storing the resume object in source and
 * marking result, it reenters registerDevice passing null, null, 0, null and itself.
 * The repository names this method registerFirebaseDevice.
 */
package app.auth3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NameContinuation extends ContinuationImpl {
    /**
     * repository and s are public and unset here, so they stay null until assigned elsewhere.
     */
    public UserRepository repository;
    public final UserRepository owner;
    public int result;
    public String s;
    public Object source;

    public NameContinuation(UserRepository userRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.source = obj;
        // flags the call as resumed
        this.result |= Integer.MIN_VALUE;
        return this.owner.registerFirebaseDevice(null, null, 0, null, this);
    }
}
