/*
 * Continuation frame for CaseDispatchCollector.e. It stores the resumed result and flags label
 * with the sign bit. It then invokes e again with null so execution continues at the saved label.
 * The collector names this method emit.
 */
package app.chat.composer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CaseTwentyOneContinuation extends ContinuationImpl {
    public final CaseDispatchCollector owner;
    public Object result;
    public int label;
    public CaseTwentyOneContinuation(CaseDispatchCollector stage, Continuation continuation) {
        super(continuation);
        this.owner = stage;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
