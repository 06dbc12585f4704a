/*
 * Resumes ThreadInfoCollector.emit: the completed outcome is kept in result, then emit is
 * re-entered with a null value and this object.
 */
package app.messages.threadinfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelQueryContinuation extends ContinuationImpl {
    public final ThreadInfoCollector collector;
    public int label;
    public Object result;

    public ChannelQueryContinuation(final ThreadInfoCollector collector, final Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // result is stored first; the OR that follows keeps label's low bits, so 2 becomes
        // -2147483646.
        this.result = result;
        // Mark the state machine as resumed before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
