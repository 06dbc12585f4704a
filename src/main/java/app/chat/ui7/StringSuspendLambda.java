/*
 * Adapts a callback taking a String into a two-argument suspending function of that string and a
 * continuation; it runs the callback directly and never suspends.
 */
package app.chat.ui7;

import app.account.UiHelpers;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class StringSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 block;
    /**
     * Set by create on the fresh copy and read in invokeSuspend, so each call works with its own
     * argument.
     */
    public Object value;

    public StringSuspendLambda(Function1 block, Continuation continuation) {
        super(2, continuation);
        this.block = block;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StringSuspendLambda lambda = new StringSuspendLambda(this.block, continuation);
        lambda.value = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The String cast throws ClassCastException before any work if the first argument is
        // another type; null passes the cast and reaches block as null.
        return ((StringSuspendLambda) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so block is skipped.
        UiHelpers.throwIfFailure(obj);
        this.block.invoke((String) this.value);
        return Unit.INSTANCE;
    }
}
