/*
 * Carries a suspended UserRepository.fetch call across resumption. It keeps the resume point, the
 * last result and a saved repository, and re-enters fetch with itself as the continuation.
 */
package app.chat.offline;

import app.coroutines.jvm.Continuation;

public final class FetchContinuation extends Continuation {

    public int label;

    public Object result;

    public UserRepository savedRepository;

    public final UserRepository repository;

    public FetchContinuation(UserRepository userRepository, Continuation continuation) {
        super(continuation);
        this.repository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the result and flag the resumption before continuing in the repository.
        this.result = obj;
        // Only the sign bit is set, so the low bits still hold the resume point; for example,
        // label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetch(null, this);
    }
}
