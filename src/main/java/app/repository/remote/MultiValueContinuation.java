/*
 * Carries a suspended DateTimeViewHolder.resolveValues call: the value it resumes with, a step
 * label, and six loosely typed slots for what it holds across the suspension. Resuming passes four
 * nulls and then this object back to resolveValues.
 */
package app.repository.remote;

import coroutines.SuspendContinuation;

public final class MultiValueContinuation extends SuspendContinuation {
    public Object result;
    public Object first;
    public Object second;
    public Object fourth;
    public String third;
    public String fifth;
    public Object sixth;
    public int stateLabel;
    public final DateTimeViewHolder owner;

    public MultiValueContinuation(DateTimeViewHolder owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of the suspended resolveValues.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.resolveValues(null, null, null, null, this);
    }
}
