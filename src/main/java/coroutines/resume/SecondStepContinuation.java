/*
 * Resumption object for GetFormsUseCase.executeAll. It stores the resumed value, then calls that
 * method again, passing itself as the last argument.
 */
package coroutines.resume;

/* Continuation of GetFormsUseCase.executeAll. */
public final class SecondStepContinuation extends Ss.c_2 {
    public Object result;
    public int label;
    public final GetFormsUseCase useCase;

    public SecondStepContinuation(GetFormsUseCase getFormsUseCase, Ss.c_2 continuation) {
        super(continuation);
        this.useCase = getFormsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All three leading arguments are null, so any values needed later must already be held in
        // this object.
        return this.useCase.executeAll(null, null, null, this);
    }
}
