package app.chat.repository2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.chat.composer.CaseDispatchCollector;

/**
 * Frame for CaseDispatchCollector.invoke rather than a repository method. It takes a plain
 * Continuation as completion.
 * The collector names this method emit.
 */
public final class OutboxSyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CaseDispatchCollector owner;

    public OutboxSyncContinuation(CaseDispatchCollector caseDispatchCollector, Continuation completion) {
        super(completion);
        this.owner = caseDispatchCollector;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        result = p1;
        // Setting the sign bit marks this frame as resumed, so invoke continues from label with
        // result.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
