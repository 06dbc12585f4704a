/*
 * Keeps what a suspended SuspendDispatch.invoke call needs to resume: the value delivered on
 * resumption, the label bits, and the dispatcher to re-enter.
 */
package app.chat.state;

import E.SuspendDispatch;
import Ss.ContinuationImpl;

/**
 * Continuation for a suspending call on {@link SuspendDispatch}.
 */
public final class PollContinuation extends ContinuationImpl {

    /** The result passed to {@link #invokeSuspend}. */
    public Object result;

    /** The labelBits. */
    public int labelBits;

    /** The owner. */
    public final SuspendDispatch owner;

    /**
     * Constructs a new {@code PollContinuation}.
     *
     * @param owner The owner whose call is resumed.
     * @param qs    The completion continuation.
     */
    public PollContinuation(SuspendDispatch owner, Qs.Continuation qs) {
        super(qs);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object arg) {
        result = arg;
        // The OR sets only the sign bit, so for example label 0 becomes 0x80000000 and the label
        // itself stays readable.
        labelBits |= Integer.MIN_VALUE;
        // invoke is re-entered with null and this frame, and its return value is passed up
        // unchanged.
        return owner.invoke(null, this);
    }
}
