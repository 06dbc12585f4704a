/*
 * Keeps what a suspended CaseDispatchCollector.invoke call needs in order to resume: the value
 * delivered on resumption, the label bits, and the collector to re-enter.
 */
package app.chat.state;

import Ss.ContinuationImpl;
import Y9.CaseDispatchCollector;

/**
 * Continuation for a suspending call on {@link CaseDispatchCollector}.
 */
public final class UserIdContinuation extends ContinuationImpl {

    /** The result passed to {@link #invokeSuspend}. */
    public Object result;

    /** The label bits; the sign bit marks a resumed call. */
    public int labelBits;

    /** The owner (the {@link CaseDispatchCollector} instance). */
    public final CaseDispatchCollector owner;

    /**
     * Constructs a new {@code UserIdContinuation}.
     *
     * @param owner The owner whose call is resumed.
     * @param qs    The completion continuation.
     */
    public UserIdContinuation(CaseDispatchCollector owner, Qs.Continuation qs) {
        super(qs);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object arg) {
        result = arg;
        // The OR keeps the low label bits intact for the state machine. For example, label 1
        // becomes 0x80000001.
        labelBits |= Integer.MIN_VALUE;
        // invoke is re-entered with a null first argument and this frame, and its return value,
        // which may be a suspension marker, is passed straight up.
        return owner.invoke(null, this);
    }
}
