/*
 * Resume state for DeleteMessageEvent.e. invokeSuspend keeps the incoming result, marks label, and
 * calls e again with null and itself.
 */
package app.globalmessages.ui;

import app.messages.contacts.DeleteMessageEvent;

public final class MessageFetchContinuationP extends Ss.c_2 {
    public Object result;

    public int label;

    public final DeleteMessageEvent owner;

    public MessageFetchContinuationP(DeleteMessageEvent owner, Qs.c_2 completion) {
        super(completion);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;

        // A label of 2 becomes 0x80000002 once the sign bit is OR-ed in. Doing this twice gives
        // the same value.
        return this.owner.e(null, this);
    }
}
