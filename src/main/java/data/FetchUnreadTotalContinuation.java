/*
 * Holds resume state for a suspended fetchUnreadTotal call on UnreadCountFetcher. On resume it
 * calls fetchUnreadTotal again with itself as the continuation.
 */
package data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchUnreadTotalContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UnreadCountFetcher repository;

    public FetchUnreadTotalContinuation(UnreadCountFetcher repository, ContinuationImpl cont) {
        super(cont);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value, or the failure it wraps, is kept in result for the call that follows.
        this.result = obj;
        // Flags the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Calls fetchUnreadTotal with a null first argument and this object, whose result and
        // label hold the resumed state.
        return this.repository.fetchUnreadTotal(null, this);
    }
}
