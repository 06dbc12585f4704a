/*
 * Runs a captured no-argument action once per invoke, as a suspend lambda taking only a
 * continuation. It always returns Unit.
 */
package app.account;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UnitActionCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final Function0 action;

    public UnitActionCoroutine(Function0 action, Continuation continuation) {
        super(1, continuation);
        this.action = action;
    }

    @Override
    public Continuation create(Continuation continuation) {
        return new UnitActionCoroutine(action, continuation);
    }

    @Override
    public Object invoke(Object object) {
        UnitActionCoroutine coroutine = (UnitActionCoroutine) create((Continuation) object);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        // An exception thrown by the action propagates out of invokeSuspend and invoke. The Unit
        // result is returned only when the action returns normally.
        action.invoke();
        return Unit.INSTANCE;
    }
}
