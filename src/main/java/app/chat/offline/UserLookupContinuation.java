package app.chat.offline;

import io.getstream.chat.android.models.User;

import app.coroutines.jvm.Continuation;

/**
 * Carries a suspended UserRepository.lookupUser call across resumption, keeping the resume point,
 * the resume value, a saved repository and a User found so far. When resumed, it re-enters
 * lookupUser with a null first argument and with itself as the continuation.
 */
public final class UserLookupContinuation extends Continuation {

    public int label;

    public Object result;

    public UserRepository savedRepository;

    public User user;

    public final UserRepository repository;

    public UserLookupContinuation(UserRepository userRepository, Continuation continuation) {
        super(continuation);
        this.repository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the result and flag the resumption before continuing in the repository.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.lookupUser(null, this);
    }
}
