/*
 * Continuation for a suspended MessageThreadWorker.doWork call.
 */
package worker.continuation;

import com.branelor.chat.ui.worker.MessageThreadWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MessageThreadContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final MessageThreadWorker worker;

    public MessageThreadContinuation(MessageThreadWorker messageThreadWorker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = messageThreadWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // After the result is saved and the sign bit of label is set, doWork is re-entered with
        // this object, and its return value is passed straight back.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
