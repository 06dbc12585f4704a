/*
 * Continuation frame for SuspendSwitch.e. It stores the resumed result and sets label's sign bit
 * to mark re-entry. It then calls e with a null value so the owner resumes from its saved label.
 */
package app.chat.composer;

import app.messages.contacts.SuspendSwitch;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ComposerContinuationI extends ContinuationImpl {
    public final SuspendSwitch owner;
    public Object result;
    public int label;
    public ComposerContinuationI(SuspendSwitch stage, Continuation continuation) {
        super(continuation);
        this.owner = stage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.e(null, this);
    }
}
