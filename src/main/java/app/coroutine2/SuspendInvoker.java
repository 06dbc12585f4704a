/*
 * A continuation that re-enters its ComposableContentLambda when it is resumed. invokeSuspend
 * stores the resumed value in result, sets the resumption bit and calls function.getOrCompute with
 * this object, so the function can read its saved fields back.
 */
package app.coroutine2;

import app.chat.ui2.ComposableContentLambda;
import app.coroutines.Continuation;
import app.coroutines.internal.SuspendContinuation;
import app.jobs.CancellableJob;

public final class SuspendInvoker extends SuspendContinuation {
    public int stateBits;
    public Object receiver;
    public Object result;
    public CancellableJob scope;
    public ComposableContentLambda body;
    public final ComposableContentLambda function;

    public SuspendInvoker(ComposableContentLambda function, Continuation completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // High bit marks the call as a resumption
        this.stateBits |= Integer.MIN_VALUE;
        // The continuation passes itself as the first argument, so the function resumes against
        // this object's stored state and result.
        return this.function.getOrCompute(this, null);
    }
}
