/*
 * Resume record for SuspendDispatch.runSuspend; each resumption saves the value and calls
 * runSuspend again with this object as its continuation.
 */
package app.eventbus;

import app.chat.flow2.SuspendDispatch;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public final SuspendDispatch dispatch;
    public int label;
    public Object result;

    public RetryContinuation(SuspendDispatch suspendDispatch, Continuation continuation) {
        super(continuation);
        this.dispatch = suspendDispatch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE flags a resumption and leaves the low bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.dispatch.runSuspend(null, this);
    }
}
