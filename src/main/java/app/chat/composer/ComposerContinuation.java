/*
 * Continuation frame for SuspendSwitch.e. It stores the resumed result and flags label with the
 * sign bit. It then re-enters e with a null value so execution resumes at the recorded label.
 */
package app.chat.composer;

import app.messages.contacts.SuspendSwitch;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ComposerContinuation extends ContinuationImpl {
    public final SuspendSwitch owner;
    public Object result;
    public int label;
    public ComposerContinuation(SuspendSwitch stage, Continuation continuation) {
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
