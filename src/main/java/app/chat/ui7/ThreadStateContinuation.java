/*
 * Per-call resume record for StateMachine.execute: result receives the value that the suspension
 * completed with, and label tracks how far the call got.
 */
package app.chat.ui7;

import app.state.StateMachine;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation object for {@link StateMachine#execute}.
 */
public final class ThreadStateContinuation extends ContinuationImpl {
    public int label;
    public final StateMachine stateMachine;
    public Object result;

    public ThreadStateContinuation(StateMachine stateMachine, Continuation continuation) {
        super(continuation);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // execute is re-entered with null as its first argument and this object, after label gains
        // its sign bit as the resumption marker.
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.execute(null, this);
    }
}
