/*
 * Continuation for SuspendSource.e that accepts a parent of any Continuation type. Each resume
 * records the object in write, marks value and calls e again with itself.
 */
package app.messages.threadlist;

import collectors.SuspendSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public final SuspendSource source;
    /**
     * value turns negative once resumed, since Integer.MIN_VALUE sets only bit 31.
     */
    public int value;
    public Object write;

    public SaveContinuation(SuspendSource suspendSource, Continuation continuation) {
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
