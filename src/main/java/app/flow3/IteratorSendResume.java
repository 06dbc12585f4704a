/*
 * Continuation for ApolloBuilder.sendEach: when resumed it keeps the value in result, ORs
 * Integer.MIN_VALUE into resumeState, preserving the low bits, and re-enters sendEach with itself;
 * iterator is not set here.
 */
package app.flow3;

import coroutines.BaseContinuation;

import app.intents.ApolloBuilder;

import java.util.Iterator;

public final class IteratorSendResume extends BaseContinuation {

    public ApolloBuilder delegate;
    public Iterator iterator;
    public Object result;
    public final ApolloBuilder channel;
    public int resumeState;

    public IteratorSendResume(ApolloBuilder apolloBuilder, BaseContinuation continuation) {
        super(continuation);
        this.channel = apolloBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.channel.sendEach(this);
    }
}
