/*
 * Suspension frame for its owner's y call: on resumption it stores the value, flags the label,
 * then calls y again with this frame.
 */
package app.coroutines.suspend;

import app.intents.ApolloBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRun extends ContinuationImpl {

    public final ApolloBuilder owner;
    public ApolloBuilder pendingCall;
    public Object result;
    public int state;

    public SuspendRun(ApolloBuilder owner, ContinuationImpl continuation) {
        // super keeps the caller's continuation, which receives the final outcome.
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.y(0, 0, 0L, this, null);
    }
}
