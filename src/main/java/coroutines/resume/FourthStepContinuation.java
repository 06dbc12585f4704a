/*
 * Resumption object for GetFormsUseCase.executeFor. It stores the value it is resumed with and
 * calls executeFor again, passing itself.
 */
package coroutines.resume;

/* Continuation of GetFormsUseCase.executeFor. */
public final class FourthStepContinuation extends Ss.c_2 {
    public Object result;
    public int label;
    public final GetFormsUseCase useCase;

    public FourthStepContinuation(GetFormsUseCase getFormsUseCase, Ss.c_2 continuation) {
        super(continuation);
        this.useCase = getFormsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The three leading arguments are null; executeFor must take its saved state from this
        // object.
        return this.useCase.executeFor(null, null, null, this);
    }
}
