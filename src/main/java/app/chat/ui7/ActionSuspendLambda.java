/*
 * Wraps a plain no-argument action as a suspending function whose only parameter is the
 * continuation; it never actually suspends.
 */
package app.chat.ui7;

import app.account.UiHelpers;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class ActionSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    public final Function0 action;

    public ActionSuspendLambda(Function0 action, Continuation continuation) {
        // Arity 1 counts only the continuation parameter.
        super(1, continuation);
        this.action = action;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ActionSuspendLambda(this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call builds a fresh copy bound to the caller's continuation and then runs it at
        // once with Unit as the resume value.
        return ((ActionSuspendLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value is a failure result, it is rethrown here and the action never runs.
        UiHelpers.throwIfFailure(obj);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
