/*
 * Turns a no-argument action into a one-argument callable. invoke builds a fresh instance bound to
 * the given continuation through create. That instance's invokeSuspend passes the result to
 * Y1_2.S, runs the action and returns Unit.INSTANCE.
 */
package app.globalmessages.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

public final class InvokeActionSuspend extends SuspendLambda implements Function1<Object, Object> {

    public final Function0 action;

    public InvokeActionSuspend(final Function0 action, final Continuation ownerContinuation) {
        super(1, ownerContinuation);

        this.action = action;
    }

    @Override
    public final Continuation create(final Continuation continuation) {
        return new InvokeActionSuspend(this.action, continuation);
    }

    @Override
    public final Object invoke(final Object o) {
        // The argument must be a Continuation, otherwise the cast throws ClassCastException. Each call
        // works on a new instance and leaves this one untouched.
        return ((InvokeActionSuspend)this.create((Continuation)o)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        kotlin.ResultKt.throwOnFailure(result);

        this.action.invoke();

        return Unit.INSTANCE;
    }
}
