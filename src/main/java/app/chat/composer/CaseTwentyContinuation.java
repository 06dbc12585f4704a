/*
 * Continuation frame for CaseDispatchCollector.e. It records the resumed result and marks label
 * with the sign bit. It then re-enters e with a null value so e resumes at the stored label.
 * The collector names this method emit.
 */
package app.chat.composer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CaseTwentyContinuation extends ContinuationImpl {
    public final CaseDispatchCollector owner;
    public Object result;
    public int label;
    public CaseTwentyContinuation(CaseDispatchCollector stage, Continuation continuation) {
        super(continuation);
        this.owner = stage;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.emit((Object)null, this);
    }
}
