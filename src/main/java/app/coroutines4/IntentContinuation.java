/*
 * Holds the state of AuthRepository.handleIntent between suspensions. On resume, invokeSuspend
 * records the value and calls that method again with this object as its continuation.
 */
package app.coroutines4;

import android.content.Intent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of {@link AuthRepository#handleIntent}.
 */
public final class IntentContinuation extends ContinuationImpl {
    public AuthRepository repository;
    public Intent intent;
    public final AuthRepository owner;
    public int label;
    public Object result;

    public IntentContinuation(AuthRepository authRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label is set before re-entering, and the other bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleIntent(null, null, this);
    }
}
