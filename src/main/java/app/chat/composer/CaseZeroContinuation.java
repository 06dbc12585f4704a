/*
 * Keeps the label and latest result for a suspended CaseDispatchCollector.invoke, and re-enters
 * that invoke with itself when resumed.
 * The collector names this method emit.
 */
package app.chat.composer;

import Ss.ContinuationImpl;

public final class CaseZeroContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CaseDispatchCollector owner;

    public CaseZeroContinuation(CaseDispatchCollector caseDispatchCollector, Qs.Continuation continuation) {
        super(continuation);
        this.owner = caseDispatchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit. OR-ing keeps the lower bits, so a label of 1 becomes 0x80000001
        // before the owner runs again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
