/*
 * Continuation that records the resumed value in result, flags label, and then re-enters
 * owner.process with a null first argument and itself, so the resumed call gets its input only
 * through these fields.
 */
package app.messages.threadinfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultCaptureA extends ContinuationImpl {
    public final MessageFailedEvent owner;
    public Object result;
    public int label;

    public ResultCaptureA(MessageFailedEvent messageFailedEvent, Continuation continuation) {
        super(continuation);
        this.owner = messageFailedEvent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
