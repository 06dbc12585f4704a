/*
 * Holds the resume state of MultiWrapper.uploadFile. invokeSuspend records the result, tags label,
 * and re-enters uploadFile with this continuation after three null arguments.
 */
package app.chat.continuations;

import Ss.c_2;
import app.support3.MultiWrapper;

public final class ThirdStepContinuation extends c_2 {

    public Object result;

    public int label;

    public final MultiWrapper owner;

    public ThirdStepContinuation(MultiWrapper owner, c_2 continuation) {
        super(continuation);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the call as a resumption of the suspended method
        this.label = label | Integer.MIN_VALUE;

        // The OR keeps the existing low bits, so a label of 2 becomes 0x80000002. Setting the bit
        // twice changes nothing.
        return this.owner.uploadFile(null, null, null, this);
    }
}
