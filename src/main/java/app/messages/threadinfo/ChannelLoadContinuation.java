/*
 * Resumes ThreadInfoCollector.emit: the outcome of the finished call goes into result, then emit
 * runs again with null and this continuation.
 */
package app.messages.threadinfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelLoadContinuation extends ContinuationImpl {
    public final ThreadInfoCollector collector;
    public int label;
    public Object result;

    public ChannelLoadContinuation(final ThreadInfoCollector collector, final Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The low bits survive the OR, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
