/*
 * Continuation that, when resumed, stores the result, flags resultState and calls the owning
 * LocaleUseCase's getLocale again with itself.
 */
package app.locale3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObserveContinuation extends ContinuationImpl {
    public final LocaleUseCase owner;

    public Object result;
    public int resultState;

    public ObserveContinuation(LocaleUseCase localeUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.owner = localeUseCase;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the state machine as resumed before re-entering it.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.getLocale(this);
    }
}
