/*
 * Continuation frame that stores the resumed value and hands control back to the repository's
 * dispatch.
 */
package app.account;

import app.chat.flow2.SuspendDispatch;
import continuations.Continuation;
import coroutines.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public final SuspendDispatch repository;
    public Object result;
    public int label;

    public RetryContinuation(SuspendDispatch repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping its lower bits, then re-enters dispatch with
        // this frame so dispatch can read result.
        this.label |= Integer.MIN_VALUE;
        return repository.dispatch(null, this);
    }
}
