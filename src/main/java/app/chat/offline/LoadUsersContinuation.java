/*
 * Carries a suspended UserRepository.loadUsers call across resumption, with the resume point in
 * label, the resume value in result, and slots for a saved value and a Mutex. When resumed, it
 * re-enters loadUsers with itself as the only argument.
 */
package app.chat.offline;

import app.sync.Mutex;

import app.coroutines.jvm.Continuation;

public final class LoadUsersContinuation extends Continuation {

    public int label;

    public Object result;

    public Object savedValue;

    public Mutex mutex;

    public final UserRepository repository;

    public LoadUsersContinuation(UserRepository userRepository, Continuation continuation) {
        super(continuation);
        this.repository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the result and flag the resumption before continuing in the repository.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadUsers(this);
    }
}
