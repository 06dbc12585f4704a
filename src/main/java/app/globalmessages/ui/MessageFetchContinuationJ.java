/*
 * Resume state for DeleteMessageEvent.e. It records the delivered result, sets the sign bit of
 * label, and hands itself back to e after a null argument.
 */
package app.globalmessages.ui;

import app.messages.contacts.DeleteMessageEvent;

public final class MessageFetchContinuationJ extends Ss.c_2 {
    public Object result;

    public int label;

    public final DeleteMessageEvent owner;

    public MessageFetchContinuationJ(DeleteMessageEvent owner, Qs.c_2 completion) {
        super(completion);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;

        // Existing low bits survive the OR, so a label of 2 becomes 0x80000002. A repeated OR
        // yields the same number.
        return this.owner.e(null, this);
    }
}
