/*
 * Does the same work as RunSuspendAction but with arity 2: invoke ignores its first argument,
 * casts the second to the continuation and runs a fresh copy built by create. The action runs
 * exactly once per invocation, and the result is always Unit with no suspension point.
 */
package app.globalmessages.ui;

import app.account.UiHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SuspendListAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public SuspendListAction(Function0 action, Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    public final Function0 action;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuspendListAction(this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SuspendListAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed result is handed to UiHelpers.throwIfFailure first, so the action only runs
        // if that call returns normally.
        UiHelpers.throwIfFailure(obj);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
