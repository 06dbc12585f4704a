/*
 * Continuation for a suspended DataCollector.emit call.
 */
package worker.continuation;

import flows.DataCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DataCollector collector;

    public CollectContinuation(DataCollector dataCollector, Continuation continuation) {
        super(continuation);
        this.collector = dataCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Once the result is stored, the sign bit of label is set and emit is re-entered with a
        // null value and this object, so emit can read back result and label.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
