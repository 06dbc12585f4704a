/*
 * Suspend lambda that, when run in a coroutine scope, hands its stored string to
 * StringReceiver.onSecondary and completes without suspending. create copies the callback and
 * argument into a fresh instance for each start, so invoke always runs a new copy.
 */
package app.messages.threads;

import app.account.UiHelpers;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InvokeSecondaryAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StringReceiver callback;
    public final String argument;

    public InvokeSecondaryAction(StringReceiver callback, String argument, Continuation completion) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, completion);
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InvokeSecondaryAction(callback, argument, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((InvokeSecondaryAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes through UiHelpers.throwIfFailure before the callback, so the
        // callback runs only once that call returns.
        UiHelpers.throwIfFailure(value);
        callback.onSecondary(argument);
        return Unit.INSTANCE;
    }
}
