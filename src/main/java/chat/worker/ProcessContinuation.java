/*
 * Resumption object for MessageSender.send. It saves the resumed value and calls send again with a
 * null first argument and itself.
 */
package chat.worker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Continuation of MessageSender.send. */
public final class ProcessContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MessageSender sender;

    public ProcessContinuation(MessageSender messageSender, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.sender = messageSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // send must take its saved state from this object, since its first argument is null.
        return this.sender.send(null, this);
    }
}
