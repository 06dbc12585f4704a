/*
 * Resume state for DeleteMessageEvent.e. invokeSuspend stores what it receives, flags label, and
 * re-enters e with null and this continuation.
 */
package app.globalmessages.ui;

import app.messages.contacts.DeleteMessageEvent;

public final class MessageFetchContinuationM extends Ss.c_2 {
    public Object result;

    public int label;

    public final DeleteMessageEvent owner;

    public MessageFetchContinuationM(DeleteMessageEvent owner, Qs.c_2 completion) {
        super(completion);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;

        // Integer.MIN_VALUE is OR-ed in, so a label of 1 reads as -2147483647. Further ORs keep it
        // there.
        return this.owner.e(null, this);
    }
}
