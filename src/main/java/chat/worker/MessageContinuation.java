package chat.worker;

import chatflow.MessageFlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Continuation of MessageFlowCollector.emit. */
public final class MessageContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MessageFlowCollector collector;

    public MessageContinuation(MessageFlowCollector messageFlowCollector, kotlin.coroutines.Continuation continuation) {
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
