/*
 * Wraps a no-argument action as a one-argument suspend lambda. invoke gets a fresh instance bound
 * to the given continuation through create and runs its invokeSuspend with Unit. invokeSuspend
 * first hands the resume value to UiHelpers.throwIfFailure and then calls the action once.
 */
package app.chat.badges;

import app.account.UiHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker extends SuspendLambda implements Function1<Object, Object> {

    public final Function0 action;

    @Override
    public final Object invoke(Object continuation) {
        ActionInvoker invoker = (ActionInvoker) create((Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke discards invokeSuspend's value and returns Unit
        // itself.
        invoker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If this call throws, the action below is not invoked.
        UiHelpers.throwIfFailure(value);
        this.action.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ActionInvoker(this.action, continuation);
    }

    public ActionInvoker(Function0 action, Continuation completion) {
        super(1, completion);
        this.action = action;
    }
}
