package app.data.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

/**
 * Frame for syncTimed. arg0, timingJob and duration survive a suspension here.
 */
public final class TimedContinuation extends ContinuationImpl {
    public Object arg0;
    public Mutex timingJob;
    public long duration;
    public Object result;
    public final SubscriptionRepository this$0;
    public int label;

    public TimedContinuation(SubscriptionRepository subscriptionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = subscriptionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the suspend function that it is being resumed
        this.label |= 0x80000000;
        // The 0L is not the caller's value; the function resumes from this frame's label and
        // fields.
        return this.this$0.syncTimed(0L, this);
    }
}
