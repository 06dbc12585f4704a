/*
 * Remembers a paused StateMachine.execute call, its step in label and its last delivered value in
 * result, until the awaited work completes.
 */
package app.chat.ui7;

import app.state.StateMachine;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation object for {@link StateMachine#execute}.
 */
public final class DraftStateContinuation extends ContinuationImpl {
    public int label;
    public final StateMachine stateMachine;
    public Object result;

    public DraftStateContinuation(StateMachine stateMachine, Continuation continuation) {
        super(continuation);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is the resumption marker; it is added by OR, so a label already flagged
        // stays the same.
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.execute(null, this);
    }
}
