/*
 * Keeps what a suspended CaseDispatchCollector.invoke call needs to resume: the value delivered on
 * resumption, the label bits, and the collector to re-enter.
 */
package app.chat.state;

import Ss.ContinuationImpl;
import Y9.CaseDispatchCollector;

/**
 * Continuation for a suspending call on {@link CaseDispatchCollector}.
 */
public final class InitializationContinuation extends ContinuationImpl {

    /** The result passed to {@link #invokeSuspend}. */
    public Object result;

    /** The labelBits. */
    public int labelBits;

    /** The owner. */
    public final CaseDispatchCollector owner;

    /**
     * Constructs a new {@code InitializationContinuation}.
     *
     * @param userId The owner whose call is resumed.
     * @param completion continuation.
     */
    public InitializationContinuation(CaseDispatchCollector userId, Qs.Continuation completion) {
        super(completion);
        // The userId parameter holds the owning collector, whose invoke is re-entered on
        // resumption.
        this.owner = userId;
    }

    @Override
    public Object invokeSuspend(Object arg) {
        result = arg;
        // Setting the sign bit keeps the low label bits intact; label 2 becomes 0x80000002.
        labelBits |= Integer.MIN_VALUE;
        // Re-entry passes null and this frame, and the result, possibly a suspension marker, goes
        // straight to the caller.
        return owner.invoke(null, this);
    }
}
