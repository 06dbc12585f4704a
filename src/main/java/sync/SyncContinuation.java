/*
 * Continuation holding the state of a suspended Chain.sync call; on resumption it stores the
 * result, sets the sign bit of label, and re-enters sync with zero and null arguments, passing
 * itself.
 */
package sync;

import chain.Chain;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final Chain syncer;

    public SyncContinuation(Chain chain, ContinuationImpl continuation) {
        super(continuation);
        this.syncer = chain;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.syncer.sync(0L, null, null, null, this);
    }
}
