/*
 * Continuation for SuspendSource.e that accepts any Continuation as parent. Each resume stores the
 * object in value, sets bit 31 of result and calls owner.e with null and this.
 */
package app.auth3;

import collectors.SuspendSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocaleContinuation extends ContinuationImpl {
    public final SuspendSource owner;
    /**
     * ORing Integer.MIN_VALUE leaves bits 0 to 30 as they were.
     */
    public int result;
    public Object value;

    public LocaleContinuation(SuspendSource suspendSource, Continuation continuation) {
        super(continuation);
        this.owner = suspendSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // flags the call as resumed
        this.result |= Integer.MIN_VALUE;
        return this.owner.e(null, this);
    }
}
