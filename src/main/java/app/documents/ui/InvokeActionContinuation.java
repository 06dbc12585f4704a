/*
 * Wraps a plain Function0 as a one-argument suspend lambda, so the action can be passed where a
 * suspend block taking only a continuation is expected. Each invoke makes a fresh instance for the
 * given continuation and runs the action synchronously, returning Unit without ever suspending.
 * Exceptions thrown by the action propagate straight to the caller.
 */
package app.documents.ui;

import app.account.UiHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeActionContinuation extends SuspendLambda implements Function1<Object, Object>
{
    public final Function0 action;
    
    public InvokeActionContinuation(final Function0 action, final Continuation continuation) {
        super(1, continuation);
        this.action = action;
    }
    
    @Override
    public final Continuation create(final Continuation continuation) {
        return new InvokeActionContinuation(this.action, continuation);
    }
    
    @Override
    public final Object invoke(final Object o) {
        return ((InvokeActionContinuation)this.create((Continuation)o)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(o);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
