/*
 * Resume state for DeleteMessageEvent.e. invokeSuspend saves the delivered result, tags label, and
 * then calls e again with null and this object.
 */
package app.globalmessages.ui;

import app.messages.contacts.DeleteMessageEvent;

public final class MessageFetchContinuationB extends Ss.c_2 {
    public Object result;

    public int label;

    public final DeleteMessageEvent owner;

    public MessageFetchContinuationB(DeleteMessageEvent owner, Qs.c_2 completion) {
        super(completion);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;

        // A label of 0 becomes Integer.MIN_VALUE. The OR is idempotent, so repeated resumes keep
        // that value.
        return this.owner.e(null, this);
    }
}
