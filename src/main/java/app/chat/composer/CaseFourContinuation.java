/*
 * Saves the label and last result for a suspended CaseDispatchCollector.invoke, and resumes by
 * calling that invoke with itself.
 * The collector names this method emit.
 */
package app.chat.composer;

import Ss.ContinuationImpl;

public final class CaseFourContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CaseDispatchCollector owner;

    public CaseFourContinuation(CaseDispatchCollector caseDispatchCollector, Qs.Continuation continuation) {
        super(continuation);
        this.owner = caseDispatchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit only, so a label of 5 turns into 0x80000005 and its low bits survive
        // for the owner.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
