/*
 * Resumption object for MessageSender.send. It saves the resumed value and calls send again with a
 * null first argument and itself.
 */
package chat.worker;

/* Continuation of MessageSender.send. */
public final class ProcessContinuation extends Ss.c_2 {
    public Object result;
    public int label;
    public final MessageSender sender;

    public ProcessContinuation(MessageSender messageSender, Qs.c_2 continuation) {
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
