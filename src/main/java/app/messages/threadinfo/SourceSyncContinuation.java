/*
 * Resumes ForwardingCollector.emit: the completed outcome lands in result, and emit is re-entered
 * with null and this continuation.
 */
package app.messages.threadinfo;

import collectors.ForwardingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceSyncContinuation extends ContinuationImpl {
    public final ForwardingCollector collector;
    public int label;
    public Object result;

    public SourceSyncContinuation(final ForwardingCollector collector, final Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit keeps the rest, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
