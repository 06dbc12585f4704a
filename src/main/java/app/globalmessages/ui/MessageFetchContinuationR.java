/*
 * Resume state for DeleteMessageEvent.e. The stored result and the flagged label travel back into
 * e, which receives null and this continuation.
 */
package app.globalmessages.ui;

import app.messages.contacts.DeleteMessageEvent;

public final class MessageFetchContinuationR extends Ss.c_2 {
    public Object result;

    public int label;

    public final DeleteMessageEvent owner;

    public MessageFetchContinuationR(DeleteMessageEvent owner, Qs.c_2 completion) {
        super(completion);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;

        // Starting from label 0, the OR yields Integer.MIN_VALUE. The bit stays set on any later
        // resume.
        return this.owner.e(null, this);
    }
}
