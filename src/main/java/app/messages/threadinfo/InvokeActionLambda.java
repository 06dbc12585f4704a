/*
 * Suspend wrapper around a Function0. Each invoke builds a fresh copy bound to the passed
 * continuation and runs the action once, synchronously, returning Unit.
 */
package app.messages.threadinfo;

import app.account.UiHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeActionLambda extends SuspendLambda implements Function1<Object, Object> {
    public final Function0 action;

    public InvokeActionLambda(Function0 action, Continuation continuation) {
        super(1, continuation);
        this.action = action;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Only the action carries over; there is no other state, so every copy behaves the same.
        return new InvokeActionLambda(this.action, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object object0) {
        return ((InvokeActionLambda)this.create(((Continuation)object0))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(object0);
        // The action runs after throwIfFailure, so it is not reached if that call throws.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
