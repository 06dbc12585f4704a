/*
 * Resume state for DeleteMessageEvent.e. invokeSuspend stores the result, tags label, and calls e
 * once more with null and this continuation.
 */
package app.globalmessages.ui;

import app.messages.contacts.DeleteMessageEvent;

public final class MessageFetchContinuationH extends Ss.c_2 {
    public Object result;

    public int label;

    public final DeleteMessageEvent owner;

    public MessageFetchContinuationH(DeleteMessageEvent owner, Qs.c_2 completion) {
        super(completion);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;

        // A label of 0 ends up as Integer.MIN_VALUE. Because the operation is an OR, repeating it
        // does not alter the value.
        return this.owner.e(null, this);
    }
}
