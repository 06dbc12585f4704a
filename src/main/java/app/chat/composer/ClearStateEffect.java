/*
 * A suspend block that, when run, calls w0.p_2.c with the captured $onClear and then completes
 * with Unit without suspending.
 */
package app.chat.composer;

import bt.Function2;
import Ss.SuspendLambda;
import Rs.CoroutineSingletons;
import app.account.UiHelpers;
import Au.CoroutineScope;
import Ks.Unit;

public final class ClearStateEffect extends SuspendLambda implements Function2 {
    public final w0.p_2 $onClear;

    public ClearStateEffect(w0.p_2 onClear, Qs.Continuation continuation) {
        super(2, continuation);
        this.$onClear = onClear;
    }

    @Override
    public final Qs.Continuation create(Object obj, Qs.Continuation continuation) {
        // Passes $onClear into a new instance bound to the given continuation, so each launch runs
        // on its own object.
        return new ClearStateEffect(this.$onClear, continuation);
    }

    @Override // bt.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearStateEffect) create((CoroutineScope) obj, (Qs.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // UiHelpers.throwIfFailure is applied to the start value before the call, so if it throws,
        // w0.p_2.c is not reached.
        UiHelpers.throwIfFailure(obj);
        w0.p_2.c(this.$onClear);
        return Unit.INSTANCE;
    }
}
