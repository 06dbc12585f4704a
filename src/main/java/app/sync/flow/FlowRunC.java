/*
 * Suspension frame for AnswerTextWatcher.c that holds a Mutex in cursor beside the value and
 * label; resuming calls c with this frame.
 */
package app.sync.flow;

import kotlinx.coroutines.sync.Mutex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowRunC extends ContinuationImpl {

    public final AnswerTextWatcher owner;
    public Object pendingValue;
    public Object result;
    public int state;
    public Mutex cursor;

    public FlowRunC(AnswerTextWatcher owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on top of the label, so the label's low bits survive unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.owner.c(this);
    }
}
