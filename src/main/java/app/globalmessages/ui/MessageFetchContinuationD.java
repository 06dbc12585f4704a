/*
 * Resume state for DeleteMessageEvent.e. The saved result and the flagged label are read back when
 * e is re-entered with null and this continuation.
 */
package app.globalmessages.ui;

import app.messages.contacts.DeleteMessageEvent;

public final class MessageFetchContinuationD extends Ss.c_2 {
    public Object result;

    public int label;

    public final DeleteMessageEvent owner;

    public MessageFetchContinuationD(DeleteMessageEvent owner, Qs.c_2 completion) {
        super(completion);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;

        // With the sign bit set, a label of 3 becomes 0x80000003. Setting the bit again leaves it
        // as it was.
        return this.owner.e(null, this);
    }
}
