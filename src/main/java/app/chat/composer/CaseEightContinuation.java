/*
 * Stores the label and result for a suspended CaseDispatchCollector.invoke, and resumes by
 * invoking the owner with itself as continuation.
 * The collector names this method emit.
 */
package app.chat.composer;

import Ss.ContinuationImpl;

public final class CaseEightContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CaseDispatchCollector owner;

    public CaseEightContinuation(CaseDispatchCollector caseDispatchCollector, Qs.Continuation continuation) {
        super(continuation);
        this.owner = caseDispatchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the rest, so a label of 9 becomes 0x80000009 before
        // owner.invoke is called again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
