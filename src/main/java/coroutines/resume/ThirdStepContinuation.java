/*
 * Resumes GetFormsUseCase.execute. It records the incoming value in result and re-enters execute
 * with itself as the continuation.
 */
package coroutines.resume;

/* Continuation of GetFormsUseCase.execute. */
public final class ThirdStepContinuation extends Ss.c_2 {
    public Object result;
    public int label;
    public final GetFormsUseCase useCase;

    public ThirdStepContinuation(GetFormsUseCase getFormsUseCase, Ss.c_2 continuation) {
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
