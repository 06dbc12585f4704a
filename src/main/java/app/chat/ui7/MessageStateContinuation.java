/*
 * Resume state for StateMachine.execute: invokeSuspend keeps the delivered value in result and
 * hands control back to execute on the saved stateMachine.
 */
package app.chat.ui7;

import app.state.StateMachine;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation object for {@link StateMachine#execute}.
 */
public final class MessageStateContinuation extends ContinuationImpl {
    public int label;
    public final StateMachine stateMachine;
    public Object result;

    public MessageStateContinuation(StateMachine stateMachine, Continuation continuation) {
        super(continuation);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags label with its sign bit first; the remaining bits still name the step that execute
        // was suspended at.
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.execute(null, this);
    }
}
