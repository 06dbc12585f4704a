/*
 * Wraps a plain Function0 as a one-argument suspend lambda. invoke makes a fresh copy on the given
 * continuation and runs its body, which calls action once and returns Unit without suspending, so
 * action has finished before invoke returns.
 */
package app.chat.events;

import app.account.UiHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SuspendInvokeAction extends SuspendLambda implements Function1<Object, Object> {
    public final Function0 action;

    public SuspendInvokeAction(Function0 action, Continuation continuation) {
        super(1, continuation);
        this.action = action;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Continuation continuation) {
        return new SuspendInvokeAction(this.action, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The only argument must be a Continuation, or the cast throws ClassCastException; the
        // value from invokeSuspend is dropped and Unit is returned.
        SuspendInvokeAction suspendInvokeAction = (SuspendInvokeAction) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        suspendInvokeAction.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwOnFailure(obj);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
