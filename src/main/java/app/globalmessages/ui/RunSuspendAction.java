/*
 * Wraps a plain no-argument action as a one-argument suspend lambda that runs it once and
 * completes with Unit without suspending. invoke treats its single argument as the continuation,
 * builds a fresh copy through create and runs invokeSuspend on it, so each call gets its own
 * instance while sharing the same action.
 */
package app.globalmessages.ui;

import app.account.UiHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RunSuspendAction extends SuspendLambda implements Function1<Object, Object> {
    public RunSuspendAction(Function0 action, Continuation continuation) {
        super(1, continuation);
        this.action = action;
    }

    public final Function0 action;

    @Override
    public final Continuation create(Continuation continuation) {
        return new RunSuspendAction(this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((RunSuspendAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // An exception thrown here stops the step before the action runs.
        UiHelpers.throwIfFailure(obj);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
