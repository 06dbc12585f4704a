/*
 * Continuation frame for CaseDispatchCollector.e. It keeps the resumed result and sets label's
 * sign bit to mark resumption. It then calls e again with a null value, so e continues from its
 * saved label.
 * The collector names this method emit.
 */
package app.chat.composer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public  final class CaseNineteenContinuation extends ContinuationImpl {
    public final CaseDispatchCollector owner;
    public Object result;
    public int label;
    public CaseNineteenContinuation(CaseDispatchCollector stage, Continuation continuation) {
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
