/*
 * Resumes GetFormsUseCase.execute. It records the incoming value in result and re-enters execute
 * with itself as the continuation.
 */
package coroutines.resume;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Continuation of GetFormsUseCase.execute. */
public final class ThirdStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GetFormsUseCase useCase;

    public ThirdStepContinuation(GetFormsUseCase getFormsUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = getFormsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower 31 bits of label untouched.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.execute(null, this);
    }
}
