/*
 * Suspension frame for AnswerTextWatcher.a that holds pendingValue, an active flag and startTime
 * beside the value and label; resuming calls a(0L, false, this).
 */
package app.sync.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowRunA extends ContinuationImpl {

    public final AnswerTextWatcher owner;
    public Object pendingValue;
    public Object result;
    public int state;
    public boolean active;
    public long startTime;

    public FlowRunA(AnswerTextWatcher owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on top of the label, so the label's low bits survive unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.owner.a(0L, false, this);
    }
}
