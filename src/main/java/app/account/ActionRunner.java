/*
 * Runs its stored action once per invocation. invoke binds a new ActionRunner to the continuation
 * passed in and returns the result of that copy's invokeSuspend. invokeSuspend passes the incoming
 * value to UiHelpers.throwIfFailure, then calls action.invoke(), working the same way as
 * ActionInvoker.
 */
package app.account;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunner extends SuspendLambda implements Function1<Object, Object> {
    public final Function0 action;

    @Override
    public final Continuation create(final Continuation continuation) {
        return new ActionRunner(this.action, continuation);
    }

    public ActionRunner(final Function0 action, final Continuation continuation) {
        super(1, continuation);
        this.action = action;
    }

    @Override
    public final Object invoke(final Object o) {
        return ((ActionRunner) this.create((Continuation) o)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(o);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
