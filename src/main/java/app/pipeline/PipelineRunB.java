/*
 * Suspension frame for ApiCallHandler.s: it keeps the resumed value and the label, and on
 * resumption hands itself back to owner.s with a null first argument.
 */
package app.pipeline;

import app.remote.ApiCallHandler;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PipelineRunB extends ContinuationImpl {

    public final ApiCallHandler owner;
    public ApiCallHandler pendingValue;
    public Object result;
    public int state;

    public PipelineRunB(ApiCallHandler owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with the sign bit keeps the label intact, so label 2 becomes Integer.MIN_VALUE + 2.
        this.state |= Integer.MIN_VALUE;
        return this.owner.s(null, this);
    }
}
