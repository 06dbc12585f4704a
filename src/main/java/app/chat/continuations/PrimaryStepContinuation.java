/*
 * Holds the resume state of MultiWrapper.submitRequest. invokeSuspend stores the delivered result,
 * tags label, and calls submitRequest again with this object as the last argument.
 */
package app.chat.continuations;

import Ss.c_2;
import app.support3.MultiWrapper;

public final class PrimaryStepContinuation extends c_2 {

    public Object result;

    public int label;

    public final MultiWrapper owner;

    public PrimaryStepContinuation(MultiWrapper owner, c_2 continuation) {
        super(continuation);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the call as a resumption of the suspended method
        this.label = label | Integer.MIN_VALUE;

        // Both leading arguments are null. A label of 1 becomes 0x80000001 (-2147483647), and a
        // repeated OR leaves that value unchanged.
        return this.owner.submitRequest(null, null, this);
    }
}
