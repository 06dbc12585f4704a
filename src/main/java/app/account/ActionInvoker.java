/*
 * Wraps a no-argument action so it can run as a one-argument call. invoke makes a fresh instance
 * bound to the given continuation through create and runs invokeSuspend on it. That passes the
 * incoming value to UiHelpers.throwIfFailure and then calls the action once, returning Unit.INSTANCE.
 */
package app.account;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker extends SuspendLambda implements Function1<Object, Object> {
    public final Function0 action;

    public ActionInvoker(final Function0 action, final Continuation continuation) {
        super(1, continuation);
        this.action = action;
    }

    public final Continuation create(final Continuation continuation) {
        return new ActionInvoker(this.action, continuation);
    }

    public final Object invoke(final Object o) {
        return ((ActionInvoker) this.create((Continuation) o)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(o);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
