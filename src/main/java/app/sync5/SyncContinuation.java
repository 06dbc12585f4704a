/*
 * Keeps the progress of a suspended SyncStateHolder.sync call; stateHolder is the receiver to
 * resume on, and holder is a second slot sync can fill.
 */
package app.sync5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation object for invokeSuspend in [sync].
 */
public final class SyncContinuation extends ContinuationImpl {
    public SyncStateHolder holder;
    public int label;
    public final SyncStateHolder stateHolder;
    public Object result;

    public SyncContinuation(SyncStateHolder syncStateHolder, ContinuationImpl continuation) {
        super(continuation);
        this.stateHolder = syncStateHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells sync that this object is resuming, while the low bits of label still
        // hold its step.
        this.label |= Integer.MIN_VALUE;
        return this.stateHolder.sync(this);
    }
}
