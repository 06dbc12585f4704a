/*
 * Resume frame for SuspendSource.e: invokeSuspend saves the resumed object in write, sets bit 31
 * of value and calls source.e(null, this) again.
 */
package app.messages.threadlist;

import collectors.SuspendSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public final SuspendSource source;
    /**
     * A set sign bit marks the frame as resumed, so a label of 1 reads as -2147483647.
     */
    public int value;
    public Object write;

    public ReadContinuation(SuspendSource suspendSource, Continuation continuation) {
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
