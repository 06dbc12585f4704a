/*
 * Wraps a plain no-argument action so it can run as a one-argument suspend function that takes
 * only a continuation. invoke makes a fresh copy through create and runs its body straight away.
 * The body checks the resume value with UiHelpers.throwIfFailure and then calls the action once.
 */
package app.chat.events;

import app.account.UiHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RunActionSuspend extends SuspendLambda implements Function1<Object, Object> {

    public final Function0 action;

    public RunActionSuspend(Function0 function, Continuation continuation) {
        super(1, continuation);
        this.action = function;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new RunActionSuspend(action, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        RunActionSuspend actionSuspend = (RunActionSuspend) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        actionSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);
        // Runs synchronously inside invoke; nothing here switches thread or waits, and if
        // throwIfFailure throws, the action is never called.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
