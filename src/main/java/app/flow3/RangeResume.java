/*
 * Continuation for ApolloBuilder.sendRange: resuming stores the value, sets resumeState's sign bit
 * and re-enters sendRange with itself. start, end, step and last are boxed Long fields, so each
 * can be null, and none is assigned here.
 */
package app.flow3;

import coroutines.BaseContinuation;

import app.intents.ApolloBuilder;

public final class RangeResume extends BaseContinuation {

    public ApolloBuilder delegate;
    public Long start;
    public Long end;
    public Long step;
    public Long last;
    public Object result;
    public final ApolloBuilder channel;
    public int resumeState;

    public RangeResume(ApolloBuilder apolloBuilder, BaseContinuation continuation) {
        super(continuation);
        this.channel = apolloBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.channel.sendRange(this);
    }
}
