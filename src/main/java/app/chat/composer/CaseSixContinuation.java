/*
 * Holds a suspended CaseDispatchCollector.invoke's label and last result, and calls back into that
 * invoke with itself on resume.
 * The collector names this method emit.
 */
package app.chat.composer;

import Ss.ContinuationImpl;

public final class CaseSixContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CaseDispatchCollector owner;

    public CaseSixContinuation(CaseDispatchCollector caseDispatchCollector, Qs.Continuation continuation) {
        super(continuation);
        this.owner = caseDispatchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Turns on the highest label bit and keeps the others, so 7 becomes 0x80000007.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
