/*
 * Resumes ThreadInfoCollector.emit: the completed outcome is kept in result, then emit is
 * re-entered with a null value and this object.
 */
package app.messages.threadinfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelDeleteContinuation extends ContinuationImpl {
    public final ThreadInfoCollector collector;
    public int label;
    public Object result;

    public ChannelDeleteContinuation(final ThreadInfoCollector collector, final Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // ORing in the sign bit keeps the low bits, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
