/*
 * Acts as a one-argument suspend lambda that hands its stored String to its stored Function1 when
 * run. create copies both into a new instance bound to the given Continuation, and invoke runs
 * that new instance at once with Unit, so the body never suspends.
 */
package app.messages.threadinfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import app.account.UiHelpers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StringCallbackActionB extends SuspendLambda implements Function1<Object, Object> {
    public final Function1 callback;
    public final String value;

    public StringCallbackActionB(Continuation continuation, Function1 callback, String value) {
        super(1, continuation);
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // The new instance shares the same callback and value objects as this one, so every run
        // calls the same callback with the same String.
        return new StringCallbackActionB(continuation, this.callback, this.value);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((StringCallbackActionB) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);
        // The callback's return value is dropped and Unit is returned regardless. An exception
        // thrown by the callback propagates to whoever called invoke.
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }
}
