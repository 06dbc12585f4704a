/*
 * Holds the state of one suspended syncRange call on a SubscriptionRepository, with slots for an
 * object, an a_2 and three longs. Resuming calls syncRange with three zeros and this object and
 * returns whatever it returns.
 */
package app.data.sync;

import Ss.c_2;
import Ju.a_2;

public final class TimedRangeContinuation extends c_2 {
    public Object arg0;
    public a_2 timingJob;
    public long duration;
    public long startTime;
    public long endTime;
    public Object result;
    public final SubscriptionRepository this$0;
    public int label;

    public TimedRangeContinuation(SubscriptionRepository subscriptionRepository, c_2 continuation) {
        super(continuation);
        this.this$0 = subscriptionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the suspend function that it is being resumed
        this.label |= 0x80000000;
        return this.this$0.syncRange(0L, 0L, 0L, this);
    }
}
