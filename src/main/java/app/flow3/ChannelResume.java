/*
 * Continuation for ApolloBuilder.receive: each resume stores the incoming value, sets the sign bit
 * of resumeState and calls receive with itself; count and delegate are public and not assigned in
 * this class.
 */
package app.flow3;

import coroutines.BaseContinuation;

import app.intents.ApolloBuilder;

public final class ChannelResume extends BaseContinuation {

    public ApolloBuilder delegate;
    public int count;
    public Object result;
    public final ApolloBuilder channel;
    public int resumeState;

    public ChannelResume(ApolloBuilder apolloBuilder, BaseContinuation continuation) {
        super(continuation);
        this.channel = apolloBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.channel.receive(this);
    }
}
