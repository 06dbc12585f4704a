/*
 * Turns a no-argument action into a one-argument suspend function that runs the action once per
 * call. invoke uses create to build a fresh copy bound to the given continuation, then runs that
 * copy's body straight away with Unit. The body hands the result to UiHelpers.throwIfFailure and
 * then calls the action. It never suspends, so every call returns Unit.
 */
package app.account;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeActionSuspend extends SuspendLambda implements Function1<Object, Object> {
    public final Function0<Unit> action;

    public InvokeActionSuspend(Function0<Unit> action, Continuation continuation) {
        super(1, continuation);
        this.action = action;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Continuation<?> continuation) {
        return new InvokeActionSuspend(this.action, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object continuation) {
        return ((InvokeActionSuspend) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
