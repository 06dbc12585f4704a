/*
 * Continuation for ApolloBuilder.withTimeout: on resume it records the value, sets resumeState's
 * sign bit and calls withTimeout with null for its first three arguments and itself last; delegate
 * and timeoutMillis are not assigned here.
 */
package app.flow3;

import coroutines.BaseContinuation;

import app.intents.ApolloBuilder;

import functions.Action;

public final class TimedResume extends BaseContinuation {

    public Action delegate;
    public long timeoutMillis;
    public Object result;
    public final ApolloBuilder channel;
    public int resumeState;

    public TimedResume(ApolloBuilder apolloBuilder, BaseContinuation continuation) {
        super(continuation);
        this.channel = apolloBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.channel.withTimeout(null, null, null, this);
    }
}
