/*
 * Holds the state of one suspended syncTimed call on a SubscriptionRepository, with slots arg0,
 * timingJob and a long duration. Resuming calls syncTimed with a zero argument and this object,
 * returning its result unchanged.
 */
package app.data.sync;

import Ss.c_2;
import Ju.a_2;

public final class TimedContinuation extends c_2 {
    public Object arg0;
    public a_2 timingJob;
    public long duration;
    public Object result;
    public final SubscriptionRepository this$0;
    public int label;

    public TimedContinuation(SubscriptionRepository subscriptionRepository, c_2 continuation) {
        super(continuation);
        this.this$0 = subscriptionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the suspend function that it is being resumed
        this.label |= 0x80000000;
        return this.this$0.syncTimed(0L, this);
    }
}
