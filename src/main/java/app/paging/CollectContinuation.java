/*
 * Resumption object for MultiFeedPagingSource.collect. It holds the owning source, records the
 * value it is resumed with, and calls collect again, passing itself.
 * The method it reenters is now the paging source's load(null, this).
 */
package app.paging;

import androidx.paging.PagingSource.LoadParams;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Continuation of MultiFeedPagingSource.collect; the public fields keep its state across suspension. */
public final class CollectContinuation extends ContinuationImpl {
    public MultiFeedPagingSource pagingSource;
    public LoadParams reference;
    public int savedValue;
    public Object result;
    public int label;
    public final MultiFeedPagingSource owner;

    public CollectContinuation(MultiFeedPagingSource multiFeedPagingSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = multiFeedPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the lower 31 bits of label stay unchanged.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null. The state needed to carry on travels in this object instead.
        return this.owner.load(null, this);
    }
}
