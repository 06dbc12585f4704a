/*
 * invoke takes only a continuation, makes a copy through create that shares the same action, and
 * runs invokeSuspend on it straight away, returning its Unit result. The action therefore runs
 * synchronously inside invoke, once per call. Any exception it throws propagates to the caller.
 */
package app.account;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Suspend lambda that runs the given action once.
public final class InvokeSuspendAction extends SuspendLambda implements Function1<Object, Object> {
    public final Function0 action;

    public InvokeSuspendAction(Function0 function0, Continuation continuation) {
        super(1, continuation);
        this.action = function0;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new InvokeSuspendAction(this.action, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((InvokeSuspendAction) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The action runs only after UiHelpers.throwIfFailure returns normally for the resume
        // value.
        UiHelpers.throwIfFailure(result);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
