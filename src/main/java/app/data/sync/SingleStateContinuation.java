/*
 * Holds the state of one suspended syncSingle call on a SubscriptionRepository, with two extra
 * public slots, arg0 and mutex; resuming re-enters syncSingle with this object as its only
 * argument.
 */
package app.data.sync;

import Ss.c_2;
import Ju.d_2;

public final class SingleStateContinuation extends c_2 {
    public Object arg0;
    public d_2 mutex;
    public Object result;
    public final SubscriptionRepository this$0;
    public int label;

    public SingleStateContinuation(SubscriptionRepository subscriptionRepository, c_2 continuation) {
        super(continuation);
        this.this$0 = subscriptionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the suspend function that it is being resumed
        this.label |= 0x80000000;
        return this.this$0.syncSingle(this);
    }
}
