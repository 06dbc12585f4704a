/*
 * Continuation for ApolloBuilder.drainTo: resuming saves the value into result, sets the top bit
 * of resumeState without touching the lower bits, and calls drainTo with itself; iterator and
 * delegate stay unassigned here.
 */
package app.flow3;

import coroutines.BaseContinuation;

import app.intents.ApolloBuilder;

import java.util.Iterator;

public final class IteratorDrainResume extends BaseContinuation {

    public ApolloBuilder delegate;
    public Iterator iterator;
    public Object result;
    public final ApolloBuilder channel;
    public int resumeState;

    public IteratorDrainResume(ApolloBuilder apolloBuilder, BaseContinuation continuation) {
        super(continuation);
        this.channel = apolloBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.channel.drainTo(this);
    }
}
