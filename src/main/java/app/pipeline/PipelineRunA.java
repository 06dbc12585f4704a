/*
 * Suspension frame for ApiCallHandler.f: it keeps the resumed value and the label, and on
 * resumption hands itself back to owner.f with a null first argument.
 */
package app.pipeline;

import app.remote.ApiCallHandler;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PipelineRunA extends ContinuationImpl {

    public final ApiCallHandler owner;
    public ApiCallHandler pendingValue;
    public Object result;
    public int state;

    public PipelineRunA(ApiCallHandler owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with the sign bit keeps the label intact, so label 1 becomes Integer.MIN_VALUE + 1.
        this.state |= Integer.MIN_VALUE;
        return this.owner.f(null, this);
    }
}
