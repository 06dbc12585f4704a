/*
 * Continuation for UserRepository.updateLocale: on resume it stores the object in source, sets the
 * top bit of result and reenters updateLocale with null, null and itself.
 * The repository names this method updateUserLocale.
 */
package app.auth3;

import java.util.Locale;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocaleContinuation2 extends ContinuationImpl {
    /**
     * repository and the Locale field value stay null unless written from outside this class.
     */
    public UserRepository repository;
    public final UserRepository owner;
    public int result;
    public Object source;
    public Locale value;

    public LocaleContinuation2(UserRepository userRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.source = obj;
        // flags the call as resumed
        this.result |= Integer.MIN_VALUE;
        return this.owner.updateUserLocale(null, null, this);
    }
}
