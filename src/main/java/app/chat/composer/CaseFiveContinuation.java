/*
 * Records the label and result of a suspended CaseDispatchCollector.invoke, and re-runs that
 * invoke with itself as continuation when resumed.
 * The collector names this method emit.
 */
package app.chat.composer;

import Ss.ContinuationImpl;

public final class CaseFiveContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CaseDispatchCollector owner;

    public CaseFiveContinuation(CaseDispatchCollector caseDispatchCollector, Qs.Continuation continuation) {
        super(continuation);
        this.owner = caseDispatchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Adds the sign bit without clearing the rest, so a label of 6 becomes 0x80000006 before
        // the owner is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
