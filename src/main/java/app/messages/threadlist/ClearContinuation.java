/*
 * Resume state of a SuspendSource.e call: invokeSuspend stores the object in write, flags value
 * with bit 31 and passes itself back to e with a null first argument.
 */
package app.messages.threadlist;

import collectors.SuspendSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearContinuation extends ContinuationImpl {
    public final SuspendSource source;
    /**
     * The flag bit leaves the lower 31 bits, and so the label, unchanged.
     */
    public int value;
    public Object write;

    public ClearContinuation(SuspendSource suspendSource, Continuation continuation) {
        super(continuation);
        this.source = suspendSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.write = obj;
        // flags the call as resumed
        this.value |= Integer.MIN_VALUE;
        return this.source.e(null, this);
    }
}
