/*
 * Suspension frame for AnswerTextWatcher.f that holds an items list and sourceFlow beside the
 * value and label; resuming calls f with a null first argument.
 */
package app.sync.flow;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowRunF extends ContinuationImpl {

    public final AnswerTextWatcher owner;
    public List items;
    public Object result;
    public int state;
    public AnswerTextWatcher sourceFlow;

    public FlowRunF(AnswerTextWatcher owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on top of the label, so the label's low bits survive unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.owner.f(null, this);
    }
}
