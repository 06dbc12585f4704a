/*
 * Holds the state of AuthRepository.retry between suspensions. On resume it stores the value and
 * calls retry again.
 */
package app.coroutines4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of {@link AuthRepository#retry}.
 */
public final class RetryContinuation extends ContinuationImpl {
    public AuthRepository repository;
    public Object result;
    public final AuthRepository owner;
    public int label;

    public RetryContinuation(AuthRepository authRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // retry is called through the class, with the owning repository passed as its first
        // argument.
        return AuthRepository.retry(this.owner, this);
    }
}
