/*
 * Suspension frame for AnswerTextWatcher.e that holds pendingValue, cursor and store beside the
 * value and label; resuming calls e with a null first argument.
 */
package app.sync.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowRunE extends ContinuationImpl {

    public final AnswerTextWatcher owner;
    public Object pendingValue;
    public Object result;
    public int state;
    public Ju.a_2 cursor;
    public zd.a_2 store;

    public FlowRunE(AnswerTextWatcher owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on top of the label, so the label's low bits survive unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.owner.e(null, this);
    }
}
