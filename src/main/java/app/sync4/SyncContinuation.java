/*
 * Holds the state of a suspended MultiFeedPagingSource.load call: the resumed value in pending, a
 * step label, a helper, a StoredValue and an int. Resuming re-enters load with null and this
 * object.
 */
package app.sync4;

import app.paging.MultiFeedPagingSource;

import state.StoredValue;

import coroutines.SuspendContinuation;

public final class SyncContinuation extends SuspendContinuation {
    public Object pending;
    public int stateLabel;
    public MultiFeedPagingSource helper;
    public StoredValue stored;
    public int intValue;
    public final MultiFeedPagingSource owner;

    public SyncContinuation(MultiFeedPagingSource owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Written before load is re-entered so the delivered value is already in place.
        this.pending = result;
        // Marks the call as a resumption of the suspended load.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
