/*
 * Saved frame for SuspendSource.e: the resume object is kept in write, value gains its sign bit,
 * and source.e(null, this) is called again with this frame.
 */
package app.messages.threadlist;

import collectors.SuspendSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public final SuspendSource source;
    /**
     * A label of 2 becomes -2147483646 after the OR.
     */
    public int value;
    public Object write;

    public RefreshContinuation(SuspendSource suspendSource, Continuation continuation) {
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
