/*
 * Continuation frame for SuspendSwitch.e. It saves the resumed result and sets the sign bit on
 * label. It then calls e with null, so the owner picks up from its recorded label.
 */
package app.chat.composer;

import app.messages.contacts.SuspendSwitch;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ComposerContinuationG extends ContinuationImpl {
    public final SuspendSwitch owner;
    public Object result;
    public int label;
    public ComposerContinuationG(SuspendSwitch stage, Continuation continuation) {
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
