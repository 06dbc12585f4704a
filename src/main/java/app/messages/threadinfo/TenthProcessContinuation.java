/*
 * Resume point for MessageFailedEvent.process. invokeSuspend records the resume value in result,
 * sets the sign bit of label, and calls process again with a null first argument and this
 * continuation.
 */
package app.messages.threadinfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TenthProcessContinuation extends ContinuationImpl {
    public Object result;
    public final MessageFailedEvent owner;
    public int label;

    public TenthProcessContinuation(MessageFailedEvent messageFailedEvent, Continuation continuation) {
        super(continuation);
        this.owner = messageFailedEvent;
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        this.result = object0;
        // Flag the resumed state before re-entering process
        this.label |= 0x80000000;
        return this.owner.process(null, this);
    }
}
