/*
 * Holds resume state for a suspended fetchMessages call on UnreadCountFetcher. On resume it calls
 * fetchMessages again with itself as the continuation.
 */
package data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchMessagesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UnreadCountFetcher repository;

    public FetchMessagesContinuation(UnreadCountFetcher repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits. For example, a label of 1 becomes 1 |
        // Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchMessages(null, null, this);
    }
}
