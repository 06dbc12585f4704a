/*
 * A one-argument suspend lambda whose body only passes its resume value to
 * UiHelpers.throwIfFailure and yields Unit. invoke builds a fresh instance and runs that body
 * immediately.
 */
package app.messages.threadinfo;

import app.account.UiHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class UnitSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    public UnitSuspendLambda(final int arity, final Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(final Continuation continuation) {
        // The copy is always given arity 1, whatever arity this instance was built with.
        return new UnitSuspendLambda(1, continuation);
    }

    @Override
    public final Object invoke(final Object o) {
        // The single argument is taken as the continuation; anything else fails this cast.
        final UnitSuspendLambda unitSuspendLambda = (UnitSuspendLambda)this.create((Continuation)o);
        final Unit unit = Unit.INSTANCE;
        unitSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(o);
        return Unit.INSTANCE;
    }
}
