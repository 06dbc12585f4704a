/*
 * Holds the state of one suspended syncWithArgs call on a SubscriptionRepository, with public
 * slots for two objects, two strings and a d_2. Resuming stores the value, flags label and calls
 * syncWithArgs with three nulls and this object.
 */
package app.data.sync;

import Ss.c_2;
import Ju.d_2;

public final class StringArgsContinuation extends c_2 {
    public Object arg0;
    public Object arg1;
    public String arg2;
    public String arg3;
    public d_2 mutex;
    public Object result;
    public int label;
    public final SubscriptionRepository this$0;

    public StringArgsContinuation(SubscriptionRepository subscriptionRepository, c_2 continuation) {
        super(continuation);
        this.this$0 = subscriptionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the suspend function that it is being resumed
        this.label |= 0x80000000;
        return this.this$0.syncWithArgs(null, null, null, this);
    }
}
