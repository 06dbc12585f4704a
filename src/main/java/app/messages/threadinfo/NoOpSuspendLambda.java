/*
 * Acts as a one-argument suspend lambda with no work of its own: the body only passes the incoming
 * result to UiHelpers.throwIfFailure and returns Unit. invoke builds a fresh instance bound to the
 * given Continuation and runs it at once with Unit, so a call completes without suspending.
 */
package app.messages.threadinfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

import app.account.UiHelpers;

public final class NoOpSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    public NoOpSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Always passes arity 1, whatever arity this instance was built with.
        return new NoOpSuspendLambda(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((NoOpSuspendLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);
        return Unit.INSTANCE;
    }
}
