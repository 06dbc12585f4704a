/*
 * Holds a suspended SuspendSource.e call. On resume the object lands in write, value gets its top
 * bit, and e is reentered with null and this.
 */
package app.messages.threadlist;

import collectors.SuspendSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public final SuspendSource source;
    /**
     * The OR keeps bits 0 to 30 untouched, so the label survives.
     */
    public int value;
    public Object write;

    public LoadContinuation(SuspendSource suspendSource, Continuation continuation) {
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
