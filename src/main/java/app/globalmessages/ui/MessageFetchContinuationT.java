/*
 * Resume state for DeleteMessageEvent.e. invokeSuspend saves the result, sets the top bit of
 * label, and re-enters e with a null first argument and this object.
 */
package app.globalmessages.ui;

import app.messages.contacts.DeleteMessageEvent;

public final class MessageFetchContinuationT extends Ss.c_2 {
    public Object result;

    public int label;

    public final DeleteMessageEvent owner;

    public MessageFetchContinuationT(DeleteMessageEvent owner, Qs.c_2 completion) {
        super(completion);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;

        // A label of 3 becomes 0x80000003. The low bits are kept and the OR is idempotent.
        return this.owner.e(null, this);
    }
}
