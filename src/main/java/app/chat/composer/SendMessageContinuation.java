/*
 * Holds the resumption state for SuspendSwitch.invoke, which is the label and the last result. On
 * resume it stores the new result, sets the label's sign bit and re-enters the owner's invoke,
 * passing null and itself as the continuation.
 */
package app.chat.composer;

import Ss.ContinuationImpl;
import app.messages.contacts.SuspendSwitch;

public final class SendMessageContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendSwitch owner;

    public SendMessageContinuation(SuspendSwitch suspendSwitch, Qs.Continuation continuation) {
        super(continuation);
        this.owner = suspendSwitch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
