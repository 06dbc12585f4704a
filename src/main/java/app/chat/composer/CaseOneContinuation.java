/*
 * Holds the label and result of a suspended CaseDispatchCollector.invoke, and calls that invoke
 * again with itself once resumed.
 * The collector names this method emit.
 */
package app.chat.composer;

import Ss.ContinuationImpl;

public final class CaseOneContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CaseDispatchCollector owner;

    public CaseOneContinuation(CaseDispatchCollector caseDispatchCollector, Qs.Continuation continuation) {
        super(continuation);
        this.owner = caseDispatchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR leaves the lower label bits untouched and turns on the top bit, so a label of 2
        // becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
