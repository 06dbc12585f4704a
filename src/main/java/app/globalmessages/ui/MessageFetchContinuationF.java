/*
 * Resume state for DeleteMessageEvent.e. invokeSuspend keeps the result, marks label, and
 * re-enters e passing null followed by this object.
 */
package app.globalmessages.ui;

import app.messages.contacts.DeleteMessageEvent;

public final class MessageFetchContinuationF extends Ss.c_2 {
    public Object result;

    public int label;

    public final DeleteMessageEvent owner;

    public MessageFetchContinuationF(DeleteMessageEvent owner, Qs.c_2 completion) {
        super(completion);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;

        // A label of 1 turns into -2147483647 (0x80000001). A second OR keeps the same number.
        return this.owner.e(null, this);
    }
}
