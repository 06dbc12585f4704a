/*
 * Carries one suspended StateMachine.execute across a suspension, tied to the stateMachine it was
 * built for, and re-enters it once resumed.
 */
package app.chat.ui7;

import app.state.StateMachine;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation object for {@link StateMachine#execute}.
 */
public final class ArchiveSyncContinuation extends ContinuationImpl {
    public int label;
    public final StateMachine stateMachine;
    public Object result;

    public ArchiveSyncContinuation(StateMachine stateMachine, Continuation continuation) {
        super(continuation);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE keeps the low bits of label, the saved step, and flags this
        // object as already in progress.
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.execute(null, this);
    }
}
