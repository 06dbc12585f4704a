/*
 * Single-argument suspend lambda that calls StartupManager.initialize with the captured Context.
 * invoke builds a fresh copy bound to the caller's continuation and runs its body at once. The
 * body never suspends, so initialization is done before invoke returns Unit.
 */
package app.auth2;

import app.account.UiHelpers;
import app.startup.StartupManager;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ContextInitSuspend extends SuspendLambda implements Function1<Object, Object> {
    public final StartupManager manager;
    public final Context context;

    public ContextInitSuspend(StartupManager startupManager, Context context, Continuation continuation) {
        super(1, continuation);
        this.manager = startupManager;
        this.context = context;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ContextInitSuspend(this.manager, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // A fresh instance per call leaves this object unchanged, so it can be invoked again; only
        // the copy is tied to the given continuation.
        ContextInitSuspend contextInitSuspend = (ContextInitSuspend) create((Continuation) obj);

        Unit unit = Unit.INSTANCE;
        contextInitSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes to UiHelpers first, so initialize runs only once that call has
        // returned.
        UiHelpers.throwIfFailure(obj);

        this.manager.initialize(this.context);
        return Unit.INSTANCE;

    }
}
