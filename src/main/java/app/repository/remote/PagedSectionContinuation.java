/*
 * Holds the state of a suspended ApolloBuilder.execute call: the resumed value, a step label, a
 * helper, two texts and an int. Resuming calls execute again with null, null, 0 and this object.
 */
package app.repository.remote;

import app.intents.ApolloBuilder;

import coroutines.SuspendContinuation;

public final class PagedSectionContinuation extends SuspendContinuation {
    public Object result;
    public int stateLabel;
    public ApolloBuilder helper;
    public String firstText;
    public String secondText;
    public int intValue;
    public final ApolloBuilder owner;

    public PagedSectionContinuation(ApolloBuilder owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Written first so the value is already stored when execute is re-entered.
        this.result = result;
        // Marks the call as a resumption of the suspended execute.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, 0, this);
    }
}
