/*
 * Suspension frame for AnswerTextWatcher.b that holds a sourceFlow reference beside the value and
 * label; resuming calls b with this frame.
 */
package app.sync.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowRunB extends ContinuationImpl {

    public final AnswerTextWatcher owner;
    public Object result;
    public int state;
    public AnswerTextWatcher sourceFlow;

    public FlowRunB(AnswerTextWatcher owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on top of the label, so the label's low bits survive unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.owner.b(this);
    }
}
