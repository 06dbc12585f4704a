/*
 * Resumes ForwardingCollector.emit: the completed outcome is stored in result, then emit is called
 * again with a null value and this object.
 */
package app.messages.threadinfo;

import collectors.ForwardingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceRefreshContinuation extends ContinuationImpl {
    public final ForwardingCollector collector;
    public int label;
    public Object result;

    public SourceRefreshContinuation(final ForwardingCollector collector, final Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The OR leaves the low bits in place: label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
