package chat.worker;

import chatflow.MessageFlowCollector;

/* Continuation of MessageFlowCollector.emit. */
public final class MessageContinuation extends Ss.c_2 {
    public Object result;
    public int label;
    public final MessageFlowCollector collector;

    public MessageContinuation(MessageFlowCollector messageFlowCollector, Qs.c_2 continuation) {
        super(continuation);
        this.collector = messageFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
