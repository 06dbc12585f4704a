/*
 * Single-argument suspend lambda that runs a captured Function0 on each invoke. invoke creates a
 * copy bound to the given continuation and runs its body right away. The body does not suspend, so
 * the action has finished when invoke returns Unit.
 */
package app.auth2;

import app.account.UiHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RunActionSuspend extends SuspendLambda implements Function1<Object, Object> {
    public final Function0 action;

    public RunActionSuspend(Function0 function0, Continuation continuation) {
        super(1, continuation);
        this.action = function0;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new RunActionSuspend(this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Copying leaves this instance unchanged, so it can be invoked again with another
        // continuation.
        RunActionSuspend runActionSuspend = (RunActionSuspend) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        runActionSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is passed to UiHelpers before the action, so the action runs only
        // after that call returns.
        UiHelpers.throwIfFailure(obj);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
