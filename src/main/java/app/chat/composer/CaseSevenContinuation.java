/*
 * Keeps the label and latest result of a suspended CaseDispatchCollector.invoke, and re-enters
 * that invoke with itself once resumed.
 * The collector names this method emit.
 */
package app.chat.composer;

import Ss.ContinuationImpl;

public final class CaseSevenContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CaseDispatchCollector owner;

    public CaseSevenContinuation(CaseDispatchCollector caseDispatchCollector, Qs.Continuation continuation) {
        super(continuation);
        this.owner = caseDispatchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is ORed in, so a label of 8 becomes 0x80000008 with its low bits
        // intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
