/*
 * Saved state for a suspended StateMachine.execute call; resuming stores the incoming result and
 * re-enters execute on the same stateMachine with this object.
 */
package app.chat.ui7;

import app.state.StateMachine;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation object for {@link StateMachine#execute}.
 */
public final class SyncThreadsContinuation extends ContinuationImpl {
    public int label;
    public final StateMachine stateMachine;
    public Object result;

    public SyncThreadsContinuation(StateMachine stateMachine, Continuation continuation) {
        super(continuation);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks the call as a resumption, so execute continues from its
        // saved step instead of treating this object as a fresh caller.
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.execute(null, this);
    }
}
