/*
 * Carries a suspended UserRepository.getUserList call across resumption, keeping the resume point,
 * the resume value, a saved repository and a list of users. When resumed, it re-enters getUserList
 * with a null first argument and itself.
 */
package app.chat.offline;

import java.util.ArrayList;

import app.coroutines.jvm.Continuation;

public final class UserListContinuation extends Continuation {

    public int label;

    public Object result;

    public UserRepository savedRepository;

    public ArrayList users;

    public final UserRepository repository;

    public UserListContinuation(UserRepository userRepository, Continuation continuation) {
        super(continuation);
        this.repository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the result and flag the resumption before continuing in the repository.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getUserList(null, this);
    }
}
