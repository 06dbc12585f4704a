/*
 * Resumes ForwardingCollector.emit: the outcome of the finished call goes into result, and emit
 * runs again with null and this continuation.
 */
package app.messages.threadinfo;

import collectors.ForwardingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceLoadContinuation extends ContinuationImpl {
    public final ForwardingCollector collector;
    public int label;
    public Object result;

    public SourceLoadContinuation(final ForwardingCollector collector, final Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Only the sign bit changes, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
