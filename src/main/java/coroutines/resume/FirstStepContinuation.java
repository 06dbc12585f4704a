/*
 * Resumption object for GetFormsUseCase.execute. It saves the resumed value in result and calls
 * execute again with itself.
 */
package coroutines.resume;

/* Continuation of GetFormsUseCase.execute. */
public final class FirstStepContinuation extends Ss.c_2 {
    public Object result;
    public int label;
    public final GetFormsUseCase useCase;

    public FirstStepContinuation(GetFormsUseCase getFormsUseCase, Ss.c_2 continuation) {
        super(continuation);
        this.useCase = getFormsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // execute receives null as its first argument, so it has to rely on this object's state.
        return this.useCase.execute(null, this);
    }
}
