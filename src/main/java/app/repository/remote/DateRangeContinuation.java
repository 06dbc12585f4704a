/*
 * Keeps a suspended DateTimeViewHolder.resolve call alive across its suspension: the value it
 * resumes with, its step label, and the helper, texts and date-time held meanwhile. Resuming
 * re-enters resolve with this object as the last argument and nulls before it.
 */
package app.repository.remote;

import java.time.ZonedDateTime;

import coroutines.SuspendContinuation;

public final class DateRangeContinuation extends SuspendContinuation {
    public Object result;
    public int stateLabel;
    public DateTimeViewHolder helper;
    public String firstText;
    public String secondText;
    public ZonedDateTime dateTime;
    public String thirdText;
    public final DateTimeViewHolder owner;

    public DateRangeContinuation(DateTimeViewHolder owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entry so the value is in place when resolve runs.
        this.result = result;
        // Marks the call as a resumption of the suspended resolve.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.resolve(null, null, this);
    }
}
