/*
 * Suspend lambda that, once started, sends DefaultAction to the bound ClassInfoViewModel's
 * onAction and completes without suspending. invoke builds a fresh instance through create and
 * runs its body at once, with Unit as the resumed value, then returns Unit.
 */
package app.classroom.info;

import app.account.UiHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ClassInfoViewModel owner;

    public StartupCoroutine(ClassInfoViewModel viewModel, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.owner = viewModel;
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        // Each start gets a new instance that keeps the same owner but takes the caller's
        // continuation.
        return new StartupCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        StartupCoroutine s = (StartupCoroutine) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit u = Unit.INSTANCE;
        s.invokeSuspend(u);
        return u;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons cs = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes through UiHelpers.throwIfFailure before onAction, so onAction
        // runs only if that call returns normally.
        UiHelpers.throwIfFailure(result);
        DefaultAction action = DefaultAction.INSTANCE;
        owner.onAction(action);
        return Unit.INSTANCE;
    }
}
