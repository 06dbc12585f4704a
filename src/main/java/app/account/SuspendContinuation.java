/*
 * Holds the resume value and a label for SuspendDispatch.execute. invokeSuspend stores the value
 * and calls execute again with null and this same object.
 */
package app.account;

import app.chat.flow2.SuspendDispatch;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for a suspended call of SuspendDispatch.execute.
public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDispatch owner;

    public SuspendContinuation(SuspendDispatch suspendDispatch, Continuation continuation) {
        super(continuation);
        this.owner = suspendDispatch;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
