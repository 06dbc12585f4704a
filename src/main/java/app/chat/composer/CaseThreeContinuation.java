/*
 * Carries the label and result of a suspended CaseDispatchCollector.invoke, and hands itself back
 * to that invoke on resume.
 * The collector names this method emit.
 */
package app.chat.composer;

import Ss.ContinuationImpl;

public final class CaseThreeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CaseDispatchCollector owner;

    public CaseThreeContinuation(CaseDispatchCollector caseDispatchCollector, Qs.Continuation continuation) {
        super(continuation);
        this.owner = caseDispatchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit while keeping the others, so a label of 4 becomes 0x80000004 before
        // re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
