/*
 * Continuation that, when resumed, keeps the result, flags resultState and re-enters
 * ResultOwner.delegate with a fixed first argument of 0 and itself.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public final ResultOwner owner;

    public Object result;
    public int resultState;

    public DelegatingContinuation(ResultOwner resultOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = resultOwner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the state machine as resumed before re-entering it.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.delegate(0, this);
    }
}
