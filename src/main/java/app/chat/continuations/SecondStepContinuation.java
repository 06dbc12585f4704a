/*
 * Holds the resume state of MultiWrapper.uploadAttachment. invokeSuspend saves the incoming
 * result, tags label, then re-enters uploadAttachment with this continuation in the last position.
 */
package app.chat.continuations;

import Ss.c_2;
import app.support3.MultiWrapper;

public final class SecondStepContinuation extends c_2 {

    public Object result;

    public int label;

    public final MultiWrapper owner;

    public SecondStepContinuation(MultiWrapper owner, c_2 continuation) {
        super(continuation);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the call as a resumption of the suspended method
        this.label = label | Integer.MIN_VALUE;

        // Only this object is passed; the two other arguments are null. A label of 0 becomes
        // Integer.MIN_VALUE after the OR.
        return this.owner.uploadAttachment(null, null, this);
    }
}
