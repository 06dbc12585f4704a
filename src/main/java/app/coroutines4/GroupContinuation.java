/*
 * Holds the state of AuthRepository.processAuthorization between suspensions. When the coroutine
 * resumes, invokeSuspend stores the resumed value and calls that method again, passing this object
 * as its continuation.
 */
package app.coroutines4;

import android.content.Intent;

import auth.AuthorizationResult;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of {@link AuthRepository#processAuthorization}.
 */
public final class GroupContinuation extends ContinuationImpl {
    public AuthRepository repository;
    public AuthorizationResult authorizationResult;
    public Intent intent;
    public final AuthRepository owner;
    public int label;
    public Object result;

    public GroupContinuation(AuthRepository authRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of label before re-entering, so the lower bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processAuthorization(null, this);
    }
}
