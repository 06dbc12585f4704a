/*
 * Wraps a no-argument action as a one-argument suspend lambda. Each invoke runs the action once
 * and returns Unit, ignoring whatever the action returned.
 */
package app.account;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvokeCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final Function0 action;

    public ActionInvokeCoroutine(Function0 action, Continuation continuation) {
        super(1, continuation);
        this.action = action;
    }

    @Override
    public Continuation create(Continuation continuation) {
        return new ActionInvokeCoroutine(this.action, continuation);
    }

    @Override
    public Object invoke(Object object) {
        // Each call gets a new instance bound to the caller's continuation, so one wrapper can be
        // invoked repeatedly without sharing run state.
        ActionInvokeCoroutine task = (ActionInvokeCoroutine) create((Continuation) object);
        Unit suspended = Unit.INSTANCE;
        task.invokeSuspend(suspended);
        return suspended;
    }

    @Override
    public Object invokeSuspend(Object object) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
