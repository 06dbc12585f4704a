/*
 * Holds the state of one suspended syncTriple call on a SubscriptionRepository, including a
 * CacheEntry and two longs.
 */
package app.data.sync;

import Ss.c_2;
import Ju.a_2;
import app.data.cache.CacheEntry;

public final class TripleTimeContinuation extends c_2 {
    public Object arg0;
    public CacheEntry cacheEntry;
    public a_2 timingJob;
    public long startTime;
    public long endTime;
    public Object result;
    public final SubscriptionRepository this$0;
    public int label;

    public TripleTimeContinuation(SubscriptionRepository subscriptionRepository, c_2 continuation) {
        super(continuation);
        this.this$0 = subscriptionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the suspend function that it is being resumed
        this.label |= 0x80000000;
        // By now label has its top bit set and its low 31 bits kept, so a label of 2 becomes
        // 0x80000002, which is -2147483646 as an int.
        return this.this$0.syncTriple(0L, 0L, null, this);
    }
}
