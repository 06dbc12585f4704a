/*
 * Stores the state of a suspended CaseDispatchCollector.invoke, namely the label and last result,
 * and re-enters the owner when resumed.
 * The collector names this method emit.
 */
package app.chat.composer;

import Ss.ContinuationImpl;

public final class CaseTwoContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CaseDispatchCollector owner;

    public CaseTwoContinuation(CaseDispatchCollector caseDispatchCollector, Qs.Continuation continuation) {
        super(continuation);
        this.owner = caseDispatchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added. A label of 3, for example, becomes 0x80000003, with its low
        // bits kept for the owner.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
