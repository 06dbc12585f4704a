/*
 * Resumes ThreadInfoCollector.emit: the completed outcome lands in result, then emit is called
 * again with null and this continuation.
 */
package app.messages.threadinfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelPageContinuation extends ContinuationImpl {
    public final ThreadInfoCollector collector;
    public int label;
    public Object result;

    public ChannelPageContinuation(final ThreadInfoCollector collector, final Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The OR changes only the sign bit, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
