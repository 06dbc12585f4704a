/*
 * Continuation for ApolloBuilder.sendAll: invokeSuspend stores the resumed value, ORs
 * Integer.MIN_VALUE into resumeState so its low bits survive, and hands itself to sendAll; the
 * iterator field is not assigned in this class.
 */
package app.flow3;

import coroutines.BaseContinuation;

import app.intents.ApolloBuilder;

import java.util.Iterator;

public final class IteratorResume extends BaseContinuation {

    public ApolloBuilder delegate;
    public Iterator iterator;
    public Object result;
    public final ApolloBuilder channel;
    public int resumeState;

    public IteratorResume(ApolloBuilder apolloBuilder, BaseContinuation continuation) {
        super(continuation);
        this.channel = apolloBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.channel.sendAll(this);
    }
}
